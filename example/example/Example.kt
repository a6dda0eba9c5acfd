/*
 * Builds a map view over a local portal folder, composes the map-state effects against it, then
 * changes the model and delivers a tap to show what the view and the listener hold afterwards. A
 * second pass composes one feature info panel and clicks its buttons and a link value, printing
 * what onEvent and onText receive. Each pass runs inside ComposeHost().use, so the host is closed
 * when its block ends. The map pass depends on order: content is set first, then the model is
 * changed and settled, and only then is the intent delivered.
 */
package example

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.z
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
import no.callelor.design.compose.components.profile.chart.model.ProfileData
import no.callelor.feature.map.mapfeatures.details.info.model.ActionEvent
import no.callelor.feature.map.mapfeatures.details.info.model.ActionType
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureOptions
import no.callelor.feature.map.mapfeatures.details.info.model.GeometryFeature
import no.callelor.feature.map.mapfeatures.details.info.model.SingleAsset
import no.callelor.feature.map.mapfeatures.details.info.model.TextRow
import no.callelor.feature.map.mapfeatures.info.ShowFeature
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

/**
 * Runs the map pass before the panel pass; the two share no state.
 */
fun main() {
    showMap()
    showFeaturePanel()
}

/** Composes the eleven map-state effects for a map over the portal folder that ships with the example. */
private fun showMap() {
    // Path.of resolves the relative folder against the working directory, and toUri turns it into
    // an absolute file URI, so the example has to run from the folder that holds example/portal.
    val mapView = MapView(Path.of("example/portal").toUri().toString())
    val holder = MapDataHolder(mapView)
    val holderState = mutableStateOf(holder)
    val loaded = mutableStateOf(false)
    val wide = mutableStateOf(true)
    // The same MapTapIntent value is both the model's intent and the intent delivered at the end.
    val tap = MapTapIntent(Point(262000.0, 6650000.0))
    val model = mutableStateOf(
        ArcGisMapUiModel(
            Point(261000.0, 6649000.0), MapSettings(rotationEnabled = false), ViewPoint(Point(260000.0, 6648000.0), 50000.0),
            MapItem("basemap"), tap
        )
    )
    // received collects whatever listener is called with; the same lambda object goes to both
    // intent-listener effects and to MapDisposer.
    val received = mutableListOf<MapIntent>()
    val listener: (MapIntent) -> Unit = { received += it }

    ComposeHost().use { host ->
        host.setContent {
            val uiModel = model.value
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
        println("Map before: $mapView, loaded=${loaded.value}")

        // copy builds a new model with only center and mapItem changed, so the next composition
        // reads a different value from model.
        model.value = model.value.copy(center = Point(263000.0, 6651000.0), mapItem = MapItem("unknown"))
        // settle lets the host process the state change before the second printout reads the map
        // view.
        host.settle()
        println("Map after:  $mapView, loaded=${loaded.value}")

        // The printout shows only what reached listener through the view's listener map.
        mapView.deliverIntent(tap)
        println("Listener received: $received")
    }
}

/** Shows one feature panel, clicks each header button and a link value, and prints what they sent. */
private fun showFeaturePanel() {
    val feature = GeometryFeature(
        key = "trail-17", header = TextRow("Ridge trail", "Marked trail, 4.2 km", ProfileData(listOf(0.0 to 410.0, 4200.0 to 655.0))),
        options = FeatureOptions(
            layerId = 3, objectId = 17L, canRoute = true, canEdit = true, linkEnabled = true, useSecondaryLink = false,
            showCoordinates = true, openInEditMode = false
        ),
        geometry = Point(500000.0, 6650000.0), label = "Ridge trail",
        actions = listOf(ActionEvent(ActionType.ActivateAndOpen, "Activate"), ActionEvent(ActionType.Open, "Open")),
        featureId = "feature-17",
        asset = SingleAsset(listOf("Surface" to "Gravel", "Website" to "https://example.org/trails/17"))
    )
    ComposeHost().use { host ->
        host.setContent {
            ShowFeature(z.b, feature, { event -> println("onEvent: $event") }, { text -> println("onText: $text") }, null, currentComposer, 0, 0)
        }
        print(host.print())
        // The texts follow the panel's button order and end with the website value;
        // FeatureInfoTest shows host.click throwing IllegalStateException for a text that isn't
        // clickable.
        for (text in listOf("Show geometries", "Position", "Route", "Edit", "Coordinates", "Activate", "Open", "https://example.org/trails/17")) {
            println("click \"$text\"")
            host.click(text)
        }
    }
}
