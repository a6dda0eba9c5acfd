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
    // Keyed on the intent, so a new intent registers the listener again with it.
    LaunchedEffect(stableMapData, arcGISMapUiModel.intent()) {
        stableMapData.mapView.setIntentListener(mapIntent = arcGISMapUiModel.intent(), intentListener)
    }
}
