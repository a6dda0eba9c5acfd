package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.d.aQ

import no.callelor.ui.map.MapView

@Composable
internal fun setWideLayout(stableMapDataState: aQ<MapDataHolder>, isWideState: aQ<Boolean>) {
    // Keys are the state holders themselves; the layout is set when the effect starts.
    LaunchedEffect(stableMapDataState, isWideState) {
        val mapView = stableMapDataState.b().component!! as MapView
        mapView.setWideLayout(isWide = isWideState.b())
    }
}
