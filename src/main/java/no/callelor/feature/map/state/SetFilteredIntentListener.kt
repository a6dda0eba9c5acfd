/*
 * Registers the listener on the map view, and tells it to accept tap intents only when the model's
 * intent is a MapTapIntent.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import no.callelor.common.model.map.ArcGisMapUiModel
import no.callelor.common.model.map.MapIntent
import no.callelor.common.model.map.MapTapIntent

@Composable
internal fun setFilteredIntentListener(
    stableMapData: MapDataHolder,
    arcGISMapUiModel: ArcGisMapUiModel,
    intentListener: (MapIntent) -> Unit
) {
    val tapListener = arcGISMapUiModel.intent() is MapTapIntent
    // The key is the tap check, not the intent, so a new intent of the same kind or a new listener
    // lambda does not register again.
    LaunchedEffect(stableMapData, tapListener) {
        stableMapData.mapView.setFilteredIntentListener(acceptTapIntents = arcGISMapUiModel.intent() is MapTapIntent, intentListener)
    }
}
