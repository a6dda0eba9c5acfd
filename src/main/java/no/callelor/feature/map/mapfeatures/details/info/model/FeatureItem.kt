/*
 * Models one feature for the info panel: the header row above it, its option flags, and the events
 * its buttons send. MediaItem carries image URLs, and GeometryFeature carries an id and an
 * attribute asset. FeatureEffects and the panel read options, label and geometry to decide which
 * buttons and events apply.
 */
package no.callelor.feature.map.mapfeatures.details.info.model

import no.callelor.common.model.map.GeometriesModel
import no.callelor.common.model.map.GeometryModel
import no.callelor.design.compose.components.profile.chart.model.ProfileData

/** One feature that the info panel shows. */
sealed interface FeatureItem {
    val key: String
    val header: FeatureRow
    val options: FeatureOptions
    val geometry: GeometryModel
    /**
     * A null label stops OpenInEditModeEffect from sending its LinkEvent.
     */
    val label: String?
    val actions: List<ActionEvent>
    /**
     * The tests show extra actions as buttons placed just before actions.
     */
    val extraActions: List<ActionEvent>
}

/** A feature shown as its images (URLs). */
data class MediaItem(
    override val key: String, override val header: FeatureRow, override val options: FeatureOptions,
    override val geometry: GeometryModel, override val label: String?, override val actions: List<ActionEvent>,
    val media: List<String>, override val extraActions: List<ActionEvent> = emptyList()
) : FeatureItem

data class GeometryFeature(
    override val key: String, override val header: FeatureRow, override val options: FeatureOptions,
    override val geometry: GeometryModel, override val label: String?, override val actions: List<ActionEvent>,
    val featureId: String, val asset: FeatureAsset, override val extraActions: List<ActionEvent> = emptyList()
) : FeatureItem

/** A geometry feature's attributes, key and value. */
sealed interface FeatureAsset {
    val attributes: List<Pair<String, String>>
}

data class AssetGroup(override val attributes: List<Pair<String, String>>) : FeatureAsset

data class SingleAsset(override val attributes: List<Pair<String, String>>) : FeatureAsset

/**
 * In the tests canRoute gates Route and showCoordinates gates Coordinates, while useSecondaryLink
 * puts an Open link button where Route and Edit stood; OpenInEditModeEffect reads openInEditMode.
 */
data class FeatureOptions(
    val layerId: Int, val objectId: Long, val canRoute: Boolean, val canEdit: Boolean, val linkEnabled: Boolean,
    val useSecondaryLink: Boolean, val showCoordinates: Boolean, val openInEditMode: Boolean
)

/** The row at the top of the panel. */
sealed interface FeatureRow

data class ImageRow(val image: String) : FeatureRow

data class TextRow(val title: String, val subtitle: String, val profile: ProfileData) : FeatureRow

data object SpacerRow : FeatureRow

data object EmptyRow : FeatureRow

/** What the panel's buttons send. */
sealed interface FeatureEvent

data class ActionEvent(val type: ActionType, val label: String) : FeatureEvent

enum class ActionType { ActivateAndOpen, Open }

/**
 * Positional order differs between events: CoordinatesEvent and RouteEvent put layerId before
 * objectId, while LinkEvent puts objectId first.
 */
data class CoordinatesEvent(val layerId: Int, val objectId: Long) : FeatureEvent

data class LinkEvent(
    val featureId: String, val objectId: Long, val layerId: Int, val geometry: GeometryModel, val label: String,
    val canEdit: Boolean
) : FeatureEvent

/**
 * highlightOnly is true when FeatureRowEffect marks the feature and false from the Show geometries
 * button, as the tests check.
 */
data class MultiGeometryEvent(val geometries: GeometriesModel, val highlightOnly: Boolean) : FeatureEvent

/**
 * The test expects Position on point (500000, 6650000) to give longitude 15.0 and latitude about
 * 59.987.
 */
data class ProjectedPointEvent(val latitude: Double, val longitude: Double) : FeatureEvent

data class RouteEvent(val key: String, val layerId: Int, val objectId: Long) : FeatureEvent
