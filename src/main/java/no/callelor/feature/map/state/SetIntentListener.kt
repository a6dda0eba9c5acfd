package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import no.callelor.common.model.map.ArcGisMapUiModel
import no.callelor.common.model.map.MapIntent

@Composable
internal fun setIntentListener(
    stableMapData: MapDataHolder,
    arcGISMapUiModel: ArcGisMapUiModel,
    intentListener: (MapIntent) -> Unit
) {
    // Keyed only on the holder: later intent or listener changes are not reapplied.
    LaunchedEffect(stableMapData) {
        stableMapData.mapView.setIntentListener(mapIntent = arcGISMapUiModel.intent(), intentListener)
    }
}
