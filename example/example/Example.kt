package example

import androidx.compose.d.ce
import composehost.ComposeHost
import java.nio.file.Path
import no.callelor.common.model.map.ArcGisMapUiModel
import no.callelor.common.model.map.GeometryModel.Point
import no.callelor.common.model.map.MapColorScheme
import no.callelor.common.model.map.MapIntent
import no.callelor.common.model.map.MapItem
import no.callelor.common.model.map.MapSettings
import no.callelor.common.model.map.MapTapIntent
import no.callelor.common.model.map.ViewPoint
import no.callelor.feature.map.state.MapDataHolder
import no.callelor.feature.map.state.MapDisposer
import no.callelor.feature.map.state.applyMapCenter
import no.callelor.feature.map.state.applyMapSettings
import no.callelor.feature.map.state.initViewPoint
import no.callelor.feature.map.state.loadMapItem
import no.callelor.feature.map.state.markMapLoaded
import no.callelor.feature.map.state.setDisabledOverlayEffect
import no.callelor.feature.map.state.setFilteredIntentListener
import no.callelor.feature.map.state.setIntentListener
import no.callelor.feature.map.state.setMapColors
import no.callelor.feature.map.state.setWideLayout
import no.callelor.ui.map.MapView

fun main() {
    showMap()
}

/** Composes the eleven map-state effects for a map over the portal folder that ships with the example. */
private fun showMap() {
    val mapView = MapView(Path.of("example/portal").toUri().toString())
    val holder = MapDataHolder(mapView)
    val holderState = ce.a(holder, null, 2, null)
    val loaded = ce.a(false, null, 2, null)
    val wide = ce.a(true, null, 2, null)
    val tap = MapTapIntent(Point(262000.0, 6650000.0))
    val model = ce.a(
        ArcGisMapUiModel(
            Point(261000.0, 6649000.0), MapSettings(rotationEnabled = false), ViewPoint(Point(260000.0, 6648000.0), 50000.0),
            MapItem("basemap"), tap
        ),
        null, 2, null
    )
    val received = mutableListOf<MapIntent>()
    val listener: (MapIntent) -> Unit = { received += it }

    ComposeHost().use { host ->
        host.setContent {
            val uiModel = model.b()
            initViewPoint(holder, uiModel)
            applyMapCenter(holder, uiModel)
            applyMapSettings(holderState, uiModel)
            loadMapItem(holder, uiModel, loaded)
            markMapLoaded(holderState, loaded)
            setMapColors(holder, MapColorScheme(selection = 0xFF00FFFF, highlight = 0xFFFFFF00))
            setDisabledOverlayEffect(holderState, showDisabledOverlay = false)
            setWideLayout(holderState, wide)
            setFilteredIntentListener(holder, uiModel, listener)
            setIntentListener(holder, uiModel, listener)
            MapDisposer(holderState, listener)
        }
        println("Map before: $mapView, loaded=${loaded.b()}")

        model.a(model.b().copy(center = Point(263000.0, 6651000.0), mapItem = MapItem("unknown")))
        host.settle()
        println("Map after:  $mapView, loaded=${loaded.b()}")

        mapView.deliverIntent(tap)
        println("Listener received: $received")
    }
}
