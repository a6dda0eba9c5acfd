/*
 * Shows or hides the map view's disabled overlay to match the flag, and applies it again whenever
 * the flag or the state object changes.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import no.callelor.ui.map.MapView

@Composable
internal fun setDisabledOverlayEffect(stableMapDataState: MutableState<MapDataHolder>, showDisabledOverlay: Boolean) {
    LaunchedEffect(stableMapDataState, showDisabledOverlay) {
        val mapView = stableMapDataState.value.component!! as MapView
        mapView.setDisabledOverlay(show = showDisabledOverlay)
    }
}
