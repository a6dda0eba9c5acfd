/*
 * Loads the model's map item into the map view by its id, then copies the reported load result
 * into the shared loaded flag.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import no.callelor.common.model.map.ArcGisMapUiModel

@Composable
internal fun loadMapItem(
    stableMapData: MapDataHolder,
    arcGISMapUiModel: ArcGisMapUiModel,
    mapLoadedState: MutableState<Boolean>
) {
    LaunchedEffect(stableMapData, arcGISMapUiModel.mapItem().id()) {
        // The callback may write false as well as true.
        stableMapData.mapView.loadMap(arcGISMapUiModel.mapItem().id(), onLoaded = { loaded ->
            mapLoadedState.value = loaded
        })
    }
}
