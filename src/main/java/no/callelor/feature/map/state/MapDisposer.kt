/*
 * Removes the listener from the map view when this leaves the composition or when the state object
 * passed in changes.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState

import no.callelor.ui.map.MapView
import no.callelor.common.model.map.MapIntent

@Composable
internal fun MapDisposer(
    dataState: MutableState<MapDataHolder>,
    listener: (MapIntent) -> Unit
) {
    DisposableEffect(dataState) {
        onDispose {
            // The current map view is looked up at dispose time
            val mapView = dataState.value.component!! as MapView
            mapView.removeListener(listener)
        }
    }
}
