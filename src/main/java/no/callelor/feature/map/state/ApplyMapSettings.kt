/*
 * Applies the model's map settings to the holder's map view whenever the settings value or the
 * state object passed in changes.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import no.callelor.ui.map.MapView
import no.callelor.common.model.map.ArcGisMapUiModel

@Composable
internal fun applyMapSettings(
    stableMapDataState: MutableState<MapDataHolder>,
    arcGISMapUiModel: ArcGisMapUiModel
) {
    val mapSettings = arcGISMapUiModel.mapSettings()
    LaunchedEffect(stableMapDataState, mapSettings) {
        // Throws if the component is null or is not a MapView.
        val mapView: MapView = stableMapDataState.value.component!! as MapView
        mapView.applySettings(arcGISMapUiModel.mapSettings())
    }
}
