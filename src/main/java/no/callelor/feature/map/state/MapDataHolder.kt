/*
 * Wraps the map component untyped; reading mapView casts it and throws unless the component is a
 * MapView.
 */
package no.callelor.feature.map.state

import no.callelor.ui.map.MapView

/** Holds the map component; the effects take it as a stable key. */
class MapDataHolder(val component: Any?) {
    val mapView: MapView
        get() = component as MapView
}
