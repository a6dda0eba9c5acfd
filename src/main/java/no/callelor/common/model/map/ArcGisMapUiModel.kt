/*
 * Value types for what the map shows and the intents it raises; all are data classes, so equality
 * and copy cover every constructor field.
 */
package no.callelor.common.model.map

/** What the map shows; the map-state effects key on its values. */
data class ArcGisMapUiModel(
    private val center: GeometryModel.Point?,
    private val mapSettings: MapSettings,
    private val viewPoint: ViewPoint?,
    private val mapItem: MapItem,
    private val intent: MapIntent?
) {
    /**
     * The fields are private constructor vals read through these accessor functions, but copy
     * still accepts them by name, as in copy(center = ...).
     */
    fun center() = center
    fun mapSettings() = mapSettings
    fun viewPoint() = viewPoint
    fun mapItem() = mapItem
    fun intent() = intent
}

/** A portal item shown as the map. */
data class MapItem(private val id: String) {
    fun id() = id
}

data class MapSettings(val rotationEnabled: Boolean)

data class ViewPoint(val center: GeometryModel.Point, val scale: Double)

/** ARGB colours the map draws its selection and highlight with. */
data class MapColorScheme(val selection: Long, val highlight: Long)

interface MapIntent

data class MapTapIntent(val point: GeometryModel.Point) : MapIntent
