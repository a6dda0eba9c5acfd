/*
 * Sets the shared loaded flag if the holder's map view already reports itself loaded, and checks
 * once for each state object passed in.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import no.callelor.ui.map.MapView

@Composable
internal fun markMapLoaded(
    stableMapDataState: MutableState<MapDataHolder>,
    mapLoadedState: MutableState<Boolean>
) {
    LaunchedEffect(stableMapDataState) {
        val mapView: MapView = stableMapDataState.value.component!! as MapView
        // A map that is not loaded yet is not checked again until the state object changes.
        val isMapLoaded = mapView.isLoaded()
        // Only sets the flag; it is never cleared here
        if (isMapLoaded && mapLoadedState.value.not()) {
            mapLoadedState.value = true
        }
    }
}
