/*
 * Applies the color scheme to the holder's map view whenever the holder or the scheme changes by
 * equality.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import no.callelor.common.model.map.MapColorScheme

@Composable
internal fun setMapColors(stableMapData: MapDataHolder, mapColors: MapColorScheme) {
    LaunchedEffect(stableMapData, mapColors) {
        stableMapData.mapView.setColorScheme(mapColors)
    }
}
