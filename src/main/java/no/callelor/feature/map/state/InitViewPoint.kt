/*
 * Logs the model's viewpoint and applies it to the holder's map view; when the holder or viewpoint
 * changes, any run still in progress is cancelled and the effect restarts.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import no.callelor.common.model.map.ArcGisMapUiModel
import no.callelor.common.AppLogger

@Composable
internal fun initViewPoint(stableMapData: MapDataHolder, arcGISMapUiModel: ArcGisMapUiModel) {
    LaunchedEffect(stableMapData, arcGISMapUiModel.viewPoint()) {
        AppLogger.log("MAP_ARCGIS", "initViewPoint: ${arcGISMapUiModel.viewPoint()}")
        stableMapData.mapView.setViewPoint(arcGISMapUiModel.viewPoint())
    }
}
