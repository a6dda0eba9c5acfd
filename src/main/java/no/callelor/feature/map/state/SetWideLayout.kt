package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import no.callelor.ui.map.MapView

@Composable
internal fun setWideLayout(stableMapDataState: MutableState<MapDataHolder>, isWideState: MutableState<Boolean>) {
    // Keyed on the flag's value, so a changed layout restarts the effect and sets it again.
    LaunchedEffect(stableMapDataState, isWideState.value) {
        val mapView = stableMapDataState.value.component!! as MapView
        mapView.setWideLayout(isWide = isWideState.value)
    }
}
