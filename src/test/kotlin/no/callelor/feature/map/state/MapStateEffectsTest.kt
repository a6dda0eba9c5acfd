/*
 * Checks each composable map effect against one MapView over a temporary portal folder, asserting
 * on the view's own state after composing. A test renders an effect in a ComposeHost, then changes
 * a state object and settles the host so that effects keyed on it rerun before the next assert.
 * The model, holder and view are fresh for each test instance, and update is the usual way to
 * change the model. Delivered intents reach a listener that records them in received, so tests
 * compare exactly which intents got through.
 */
package no.callelor.feature.map.state

import androidx.compose.runtime.mutableStateOf
import composehost.ComposeHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import no.callelor.common.model.map.ArcGisMapUiModel
import no.callelor.common.model.map.GeometryModel.Point
import no.callelor.common.model.map.MapColorScheme
import no.callelor.common.model.map.MapIntent
import no.callelor.common.model.map.MapItem
import no.callelor.common.model.map.MapSettings
import no.callelor.common.model.map.MapTapIntent
import no.callelor.common.model.map.ViewPoint
import no.callelor.ui.map.MapView
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MapStateEffectsTest {
    /**
     * Only base.json exists, and it has content, so the tests expect MapItem("base") to load and
     * items with no file to fail.
     */
    private val portal = Files.createTempDirectory("portal").also { Files.writeString(it.resolve("base.json"), "{}") }
    private val mapView = MapView(portal.toUri().toString())
    private val holder = MapDataHolder(mapView)
    private val holderState = mutableStateOf(holder)
    private val tap = MapTapIntent(Point(5.0, 6.0))
    private val model = mutableStateOf(
        ArcGisMapUiModel(Point(1.0, 2.0), MapSettings(false), ViewPoint(Point(3.0, 4.0), 5000.0), MapItem("base"), tap)
    )
    private val received = mutableListOf<MapIntent>()
    private val listener: (MapIntent) -> Unit = { received += it }
    private val host = ComposeHost()

    @AfterEach
    fun close() = host.close()

    /**
     * Replaces the model and then settles, because without settle the effects keyed on the model
     * would not rerun before the asserts.
     */
    private fun update(change: (ArcGisMapUiModel) -> ArcGisMapUiModel) {
        model.value = change(model.value)
        host.settle()
    }

    @Test
    fun applyMapCenterMovesTheCentreKeepsTheScaleAndRerunsOnlyForANewCentre() {
        // Scale 2000 is set first to show that the effect moves only the centre: it lands on (1,
        // 2) and keeps 2000, not the model's 5000.
        mapView.setViewPoint(ViewPoint(Point(0.0, 0.0), 2000.0))
        host.setContent { applyMapCenter(holder, model.value) }
        assertEquals(Point(1.0, 2.0), mapView.center)
        assertEquals(2000.0, mapView.scale)

        // Moving the view by hand and then changing only the settings leaves it at (9, 9), so the
        // effect does not rerun while the centre is unchanged.
        mapView.setCenter(Point(9.0, 9.0))
        update { it.copy(mapSettings = MapSettings(true)) }
        assertEquals(Point(9.0, 9.0), mapView.center)
        update { it.copy(center = Point(7.0, 8.0)) }
        assertEquals(Point(7.0, 8.0), mapView.center)
    }

    @Test
    fun applyMapSettingsAppliesEachNewSettings() {
        host.setContent { applyMapSettings(holderState, model.value) }
        assertEquals(MapSettings(false), mapView.settings)
        update { it.copy(mapSettings = MapSettings(true)) }
        assertEquals(MapSettings(true), mapView.settings)
    }

    @Test
    fun initViewPointMovesTheMapAndLogs() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Captures System.out for the log line and restores it in finally, so a failing
        // composition doesn't leave the stream redirected for later tests.
        System.setOut(PrintStream(out, true))
        try {
            host.setContent { initViewPoint(holder, model.value) }
        } finally {
            System.setOut(stdout)
        }
        assertEquals(Point(3.0, 4.0), mapView.center)
        assertEquals(5000.0, mapView.scale)
        assertEquals("MAP_ARCGIS: initViewPoint: ${ViewPoint(Point(3.0, 4.0), 5000.0)}", out.toString().trim())
    }

    @Test
    fun loadMapItemReportsALoadAndAFailedLoad() {
        val loaded = mutableStateOf(false)
        host.setContent { loadMapItem(holder, model.value, loaded) }
        assertTrue(loaded.value)
        assertTrue(mapView.isLoaded())

        // Switching to an item with no file must clear the flag that the first load set.
        update { it.copy(mapItem = MapItem("missing")) }
        assertFalse(loaded.value)
        assertFalse(mapView.isLoaded())
    }

    @Test
    fun aFailedLoadLeavesMapLoadedStateFalse() {
        val loaded = mutableStateOf(false)
        // The item is changed before any content exists, so the first composition already sees the
        // failing item.
        update { it.copy(mapItem = MapItem(" ")) }
        host.setContent { loadMapItem(holder, model.value, loaded) }
        assertFalse(loaded.value)
    }

    @Test
    fun mapDisposerRemovesTheListenerOnceTheCompositionIsGone() {
        host.setContent {
            setIntentListener(holder, model.value, listener)
            MapDisposer(holderState, listener)
        }
        // The tap before host.close is recorded, and the one after disposal is not.
        mapView.deliverIntent(tap)
        host.close()
        mapView.deliverIntent(tap)
        assertEquals(listOf(tap), received)
    }

    @Test
    fun markMapLoadedSetsTheFlagOnlyForALoadedMap() {
        val loaded = mutableStateOf(false)
        // Starts on a holder over a second MapView that never loads; switching to holderState
        // after loading base on the shared view must set the flag.
        val dataState = mutableStateOf(mutableStateOf(MapDataHolder(MapView(portal.toUri().toString()))))
        host.setContent { markMapLoaded(dataState.value, loaded) }
        assertFalse(loaded.value)

        mapView.loadMap("base") {}
        dataState.value = holderState
        host.settle()
        assertTrue(loaded.value)
    }

    @Test
    fun setDisabledOverlayEffectAppliesTheFlag() {
        val show = mutableStateOf(true)
        host.setContent { setDisabledOverlayEffect(holderState, show.value) }
        assertTrue(mapView.disabledOverlay)
        show.value = false
        host.settle()
        assertFalse(mapView.disabledOverlay)
    }

    @Test
    fun setFilteredIntentListenerFiltersTapsUnlessTheModelAsksForThem() {
        // An intent of another type, to show that the filter drops only taps.
        val other = object : MapIntent {}
        update { it.copy(intent = null) }
        host.setContent { setFilteredIntentListener(holder, model.value, listener) }
        mapView.deliverIntent(tap)
        mapView.deliverIntent(other)
        assertEquals(listOf(other), received)

        update { it.copy(intent = tap) }
        mapView.deliverIntent(tap)
        assertEquals(listOf(other, tap), received)
    }

    @Test
    fun setIntentListenerRegistersAgainForANewIntent() {
        host.setContent { setIntentListener(holder, model.value, listener) }
        mapView.deliverIntent(tap)
        // After the intent becomes null the tap is no longer passed on, so received keeps one
        // entry.
        update { it.copy(intent = null) }
        mapView.deliverIntent(tap)
        assertEquals(listOf(tap), received)
    }

    @Test
    fun setMapColorsRecolorsTheMap() {
        val colors = mutableStateOf(MapColorScheme(0xFFFF0000, 0xFF00FF00))
        host.setContent { setMapColors(holder, colors.value) }
        assertEquals(MapColorScheme(0xFFFF0000, 0xFF00FF00), mapView.colorScheme)
        colors.value = MapColorScheme(0xFF0000FF, 0xFF00FF00)
        host.settle()
        assertEquals(MapColorScheme(0xFF0000FF, 0xFF00FF00), mapView.colorScheme)
    }

    @Test
    fun setWideLayoutFollowsTheFlag() {
        val wide = mutableStateOf(true)
        host.setContent { setWideLayout(holderState, wide) }
        assertTrue(mapView.wideLayout)
        wide.value = false
        host.settle()
        assertFalse(mapView.wideLayout)
    }
}
