/*
 * Holds the map's displayed state and its intent listeners, and loads an ArcGIS map from a portal
 * item. The setters only store values, and toString reports them all. deliverIntent routes each
 * intent to the listeners whose tap flag allows it.
 */
package no.callelor.ui.map

import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.portal.Portal
import com.esri.arcgisruntime.portal.PortalItem
import no.callelor.common.model.map.GeometryModel
import no.callelor.common.model.map.MapColorScheme
import no.callelor.common.model.map.MapIntent
import no.callelor.common.model.map.MapSettings
import no.callelor.common.model.map.MapTapIntent
import no.callelor.common.model.map.ViewPoint

/** The app's map component: loads its map from the portal at [portalUrl] and holds what it shows. */
class MapView(private val portalUrl: String) {
    var center: GeometryModel.Point? = null
        private set
    var scale: Double? = null
        private set
    var settings: MapSettings? = null
        private set
    var colorScheme: MapColorScheme? = null
        private set
    var disabledOverlay = false
        private set
    var wideLayout = false
        private set
    var map: ArcGISMap? = null
        private set

    /** Each listener with whether it accepts tap intents. */
    private val listeners = LinkedHashMap<(MapIntent) -> Unit, Boolean>()

    fun setCenter(point: GeometryModel.Point?) {
        // A null point keeps the current center.
        center = point ?: center
    }

    fun setViewPoint(viewPoint: ViewPoint?) {
        // A null view point changes nothing; otherwise it sets both center and scale and overrides
        // any earlier setCenter.
        viewPoint ?: return
        center = viewPoint.center
        scale = viewPoint.scale
    }

    fun applySettings(settings: MapSettings) {
        this.settings = settings
    }

    fun setColorScheme(colors: MapColorScheme) {
        colorScheme = colors
    }

    fun setDisabledOverlay(show: Boolean) {
        disabledOverlay = show
    }

    fun setWideLayout(isWide: Boolean) {
        wideLayout = isWide
    }

    fun loadMap(id: String, onLoaded: (Boolean) -> Unit) {
        // Each call makes a new map and replaces map, so isLoaded reports only the newest load.
        val map = ArcGISMap(PortalItem(Portal(portalUrl), id))
        this.map = map
        // The listener runs once loading ends and reports true for LOADED and false for a failed
        // load.
        map.addDoneLoadingListener { onLoaded(map.loadStatus == LoadStatus.LOADED) }
        map.loadAsync()
    }

    /**
     * False before any loadMap and while the newest map is still loading.
     */
    fun isLoaded() = map?.loadStatus == LoadStatus.LOADED

    fun setIntentListener(mapIntent: MapIntent?, listener: (MapIntent) -> Unit) {
        // Only a MapTapIntent makes the listener accept taps; any other intent or null registers
        // it for non-tap intents only.
        setFilteredIntentListener(mapIntent is MapTapIntent, listener)
    }

    fun setFilteredIntentListener(acceptTapIntents: Boolean, listener: (MapIntent) -> Unit) {
        // Registering the same lambda again overwrites its flag, and LinkedHashMap keeps the key's
        // first position, so delivery follows first-registration order.
        listeners[listener] = acceptTapIntents
    }

    fun removeListener(listener: (MapIntent) -> Unit) {
        listeners.remove(listener)
    }

    /** Called by the map's gesture handling: a tap reaches only the listeners that accept taps. */
    fun deliverIntent(intent: MapIntent) {
        // filter builds a new map before any listener runs, so a listener can be removed during
        // delivery; non-tap intents reach every listener.
        listeners.filter { intent !is MapTapIntent || it.value }.keys.forEach { it(intent) }
    }

    override fun toString() =
        "MapView(center=$center, scale=$scale, settings=$settings, colors=$colorScheme, " +
            "disabledOverlay=$disabledOverlay, wide=$wideLayout, item=${map?.item?.itemId}, status=${map?.loadStatus})"
}
