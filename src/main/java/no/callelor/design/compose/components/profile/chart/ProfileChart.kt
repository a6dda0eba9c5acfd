/*
 * Draws an elevation profile as a line of scaled points, with optional text labels above it for
 * the lowest and highest elevation and the distance.
 */
package no.callelor.design.compose.components.profile.chart

import androidx.compose.d.bq
import androidx.compose.material3.hB
import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import composehost.emit
import no.callelor.design.compose.components.profile.chart.model.ProfileData

object ProfileChartKt {
    /**
     * The elevation profile: a line of its points scaled to 0..1 on both axes and, with [showLabels], the lowest
     * and highest elevation and the total distance.
     */
    fun ProfileChart(modifier: z, profile: ProfileData, showLabels: Boolean, composer: Composer, changed: Int, mask: Int) {
        val composer = composer.startRestartGroup(1912632508)
        var labels = showLabels
        // Bit 0x4 of mask turns labels on whatever showLabels says; the restart scope passes the
        // original showLabels and mask back, so that default is applied again on each
        // recomposition.
        if (mask and 0x4 != 0) {
            labels = true
        }
        val distances = profile.points.map { it.first }
        val elevations = profile.points.map { it.second }
        if (labels) {
            // Each branch has its own replace group key, so switching showLabels replaces the
            // labels instead of matching them against the empty branch.
            composer.startReplaceGroup(-1247853178)
            // For points (0, 410) and (4200, 655) the labels read Lowest 410 m, Highest 655 m and
            // Distance 4200 m.
            val texts = listOf(
                "Lowest ${"%.0f".format(elevations.min())} m", "Highest ${"%.0f".format(elevations.max())} m",
                "Distance ${"%.0f".format(distances.max() - distances.min())} m"
            )
            for (text in texts) {
                hB.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0x0, 0x3fffe)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1247548903)
            composer.endReplaceGroup()
        }
        // scaled runs whether or not labels show, and both axes scale on their own, so (0, 410)
        // and (4200, 655) become (0.0, 0.0) and (1.0, 1.0).
        emit(composer, "Line", modifier, value = scaled(distances).zip(scaled(elevations)))
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            ProfileChart(modifier, profile, showLabels, nextComposer, bq.a(changed or 0x1), mask)
        }
    }

    /** The values scaled to 0..1; all 0 where they don't vary. */
    private fun scaled(values: List<Double>): List<Double> {
        // min and max throw NoSuchElementException on an empty list; for 400, 500 and 450 the span
        // is 100, giving 0.0, 1.0 and 0.5.
        val min = values.min()
        val span = values.max() - min
        return values.map { if (span > 0) (it - min) / span else 0.0 }
    }
}
