/*
 * Holds the profile points that ProfileChart scales and labels, in the order given.
 */
package no.callelor.design.compose.components.profile.chart.model

/** An elevation profile: (distance, elevation) pairs in metres. */
data class ProfileData(val points: List<Pair<Double, Double>>) {
    companion object {
        const val stable = 0
    }
}
