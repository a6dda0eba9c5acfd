package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.d.aQ

import no.callelor.ui.map.MapView

@Composable
internal fun setWideLayout(stableMapDataState: aQ<MapDataHolder>, isWideState: aQ<Boolean>) {
    // Keyed on the flag's value, so a changed layout restarts the effect and sets it again.
    LaunchedEffect(stableMapDataState, isWideState.b()) {
        val mapView = stableMapDataState.b().component!! as MapView
        mapView.setWideLayout(isWide = isWideState.b())
    }
}
