package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.d.aQ

import no.callelor.ui.map.MapView

@Composable
internal fun markMapLoaded(
    stableMapDataState: aQ<MapDataHolder>,
    mapLoadedState: aQ<Boolean>
) {
    // Keyed only on the holder, so the loaded check runs once per holder, not on later loads.
    LaunchedEffect(stableMapDataState) {
        val mapView: MapView = stableMapDataState.b().component!! as MapView
        val isMapLoaded = mapView.isLoaded()
        // Only sets the flag; it is never cleared here
        if (isMapLoaded && mapLoadedState.b().not()) {
            mapLoadedState.a(true)
        }
    }
}
