/*
 * Pushes the model's center to the holder's map view, and runs again only when the holder or the
 * computed center changes.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import no.callelor.common.model.map.ArcGisMapUiModel

@Composable
internal fun applyMapCenter(
    stableMapData: MapDataHolder,
    arcGISMapUiModel: ArcGisMapUiModel
) {
    val mapCenter = arcGISMapUiModel.center()

    LaunchedEffect(stableMapData, mapCenter) {
        stableMapData.mapView.setCenter(arcGISMapUiModel.center())
    }
}
