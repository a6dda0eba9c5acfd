/*
 * Tests the feature info panel through ComposeHost: each test composes ShowFeature with a chosen
 * item, then inspects the node tree by kind, text, value or modifier, or clicks a text and checks
 * the single event sent. The panel reads its item from the shown state, so changing shown and
 * calling settle recomposes it in place. Events and onText strings collect in lists, and tests
 * clear the event list before each click.
 */
package no.callelor.feature.map.mapfeatures.info

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.z
import composehost.ComposeHost
import composehost.Node
import composehost.emit
import no.callelor.common.model.map.EmptyGeometry
import no.callelor.common.model.map.GeometriesModel
import no.callelor.common.model.map.GeometryModel.Point
import no.callelor.design.compose.components.profile.chart.model.ProfileData
import no.callelor.feature.map.mapfeatures.details.info.model.ActionEvent
import no.callelor.feature.map.mapfeatures.details.info.model.ActionType
import no.callelor.feature.map.mapfeatures.details.info.model.AssetGroup
import no.callelor.feature.map.mapfeatures.details.info.model.CoordinatesEvent
import no.callelor.feature.map.mapfeatures.details.info.model.EmptyRow
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureEvent
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureItem
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureOptions
import no.callelor.feature.map.mapfeatures.details.info.model.GeometryFeature
import no.callelor.feature.map.mapfeatures.details.info.model.ImageRow
import no.callelor.feature.map.mapfeatures.details.info.model.LinkEvent
import no.callelor.feature.map.mapfeatures.details.info.model.MediaItem
import no.callelor.feature.map.mapfeatures.details.info.model.MultiGeometryEvent
import no.callelor.feature.map.mapfeatures.details.info.model.ProjectedPointEvent
import no.callelor.feature.map.mapfeatures.details.info.model.RouteEvent
import no.callelor.feature.map.mapfeatures.details.info.model.SingleAsset
import no.callelor.feature.map.mapfeatures.details.info.model.SpacerRow
import no.callelor.feature.map.mapfeatures.details.info.model.TextRow
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class FeatureInfoTest {
    /**
     * Easting 500000 is the central meridian of UTM zone 33, so the position test expects a
     * longitude of exactly 15.
     */
    private val point = Point(500000.0, 6650000.0)
    /**
     * Positional flags: layer 3, object 17, canRoute, canEdit and linkEnabled true,
     * useSecondaryLink false, showCoordinates true, openInEditMode false.
     */
    private val options = FeatureOptions(3, 17L, true, true, true, false, true, false)
    private val url = "https://example.org/17"
    /**
     * Two actions and a two-attribute asset whose second value is a URL, so the panel has one
     * clickable value and one plain one.
     */
    private val feature = GeometryFeature(
        "trail", EmptyRow, options, point, "Trail", listOf(ActionEvent(ActionType.ActivateAndOpen, "Activate"),
            ActionEvent(ActionType.Open, "Open")), "f-17", SingleAsset(listOf("Surface" to "Gravel", "Web" to url))
    )
    /**
     * Holding the item in state lets a test swap it and recompose without calling setContent
     * again.
     */
    private val shown = mutableStateOf<FeatureItem>(feature)
    private val events = mutableListOf<FeatureEvent>()
    private val texts = mutableListOf<String>()
    private val host = ComposeHost()

    @AfterEach
    fun close() = host.close()

    /**
     * Mask 0x4 leaves out onEvent for the no-header-bar test; a null assetContent keeps the
     * panel's own attribute list.
     */
    private fun show(item: FeatureItem, withOnEvent: Boolean = true, assetContent: ((SingleAsset, Composer, Int) -> Unit)? = null) {
        shown.value = item
        val onEvent: (FeatureEvent) -> Any = { events += it }
        host.setContent {
            ShowFeature(z.b, shown.value, onEvent, { texts += it }, assetContent, currentComposer, 0, if (withOnEvent) 0 else 0x4)
        }
    }

    /** The panel's column: header bar, header row, then media or attributes. */
    private fun column() = host.root.children.single().children.single()

    private fun texts(node: Node = host.root): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    /**
     * single() fails unless the click sends exactly one event, and clearing first drops the events
     * the effects sent when the panel showed.
     */
    private fun click(text: String): FeatureEvent {
        events.clear()
        host.click(text)
        return events.single()
    }

    @Test
    fun anAssetGroupListsItsKeysAndValuesUnderInfo() {
        show(feature.copy(asset = AssetGroup(listOf("Surface" to "Gravel"))))
        // With an AssetGroup the column holds only the button row and one Box, without the spacers
        // and footer that a SingleAsset adds.
        assertEquals(listOf("FlowRow", "Box"), column().children.map { it.kind })
        // The texts run heading, key, value, then the scroll hint's description.
        assertEquals(listOf("INFO", "Surface", "Gravel", "more below"), texts(column().children[1]))
    }

    @Test
    fun aSingleAssetShowsItsListOrTheCallersContentThenTheFooter() {
        show(feature)
        // Button row, spacer, attributes box, spacer, footer box: the footer sits at index 4.
        assertEquals(listOf("FlowRow", "Spacer", "Box", "Spacer", "Box"), column().children.map { it.kind })
        assertEquals(listOf("INFO", "Surface", "Gravel", "Web", url, "more below"), texts(column().children[2]))
        // Only the top side survives the footer's 0xd mask, and the width 1.0 comes from Dimens.
        assertEquals("fillMaxWidth(1.0) sideBorder(top=1.0 #ff79747e)", column().children[4].modifier.toString())

        // A custom assetContent takes index 2 in place of the attribute list and receives the
        // asset, here one with two attributes.
        show(feature, assetContent = { asset, composer, _ -> emit(composer, "Text", z.b, "${asset.attributes.size} attributes") })
        assertEquals(listOf("FlowRow", "Spacer", "Text", "Spacer", "Box"), column().children.map { it.kind })
        assertEquals("2 attributes", column().children[2].text)
    }

    @Test
    fun aMediaFeatureShowsEachImage() {
        // Media items show no INFO heading; the last column child holds one node per URL, in
        // order.
        show(MediaItem("photos", EmptyRow, options, point, "Photos", emptyList(), listOf("https://a/1.jpg", "https://a/2.jpg")))
        val media = column().children.last()
        assertEquals(listOf("https://a/1.jpg", "https://a/2.jpg"), media.children.map { it.value })
        assertNull(host.find("INFO"))
    }

    @Test
    fun eachHeaderRowKindShows() {
        // Each header kind puts its node at index 1: an image holding its URL, a Progress node for
        // SpacerRow, and a plain Spacer for EmptyRow.
        show(feature.copy(header = ImageRow("https://a/header.jpg")))
        assertEquals("https://a/header.jpg", column().children[1].children.single().value)
        show(feature.copy(header = SpacerRow))
        assertEquals("Progress", column().children[1].children.single().kind)
        show(feature)
        assertEquals("Spacer", column().children[1].kind)
    }

    @Test
    fun clickingATextRowShowsAndHidesItsProfileChart() {
        // Profile (0, 400), (1000, 500), (4000, 450): the lowest is 400, the highest 500, and the
        // distance 4000 minus 0.
        show(feature.copy(header = TextRow("Ridge", "4 km", ProfileData(listOf(0.0 to 400.0, 1000.0 to 500.0, 4000.0 to 450.0)))))
        val card = column().children[1]
        // drop(1) skips the card's first text, and the collapsed card ends with the expand
        // description.
        assertEquals(listOf("Ridge", "4 km", "expand"), texts(card).drop(1))

        host.click("Ridge")
        assertEquals(listOf("Lowest 400 m", "Highest 500 m", "Distance 4000 m"), texts(card.children[1]))
        // Distances scale by their span of 4000 to 0, 0.25 and 1.0, and elevations by their span
        // of 100 to 0, 1.0 and 0.5, zipped in order.
        assertEquals(listOf(0.0 to 0.0, 0.25 to 1.0, 1.0 to 0.5), card.children[1].children.last().value)
        assertEquals("composeResources/sharedresources/drawable/expand_less.png", card.children[0].children.last().value.toString())

        host.click("Ridge")
        assertEquals(1, card.children.size)
    }

    @Test
    fun aLinkValueGoesToOnTextAndAPlainValueIsNotClickable() {
        show(feature)
        host.click(url)
        assertEquals(listOf(url), texts)
        // ComposeHost.click throws IllegalStateException for a text with no click handler, which
        // shows that Gravel isn't clickable.
        assertThrows(IllegalStateException::class.java) { host.click("Gravel") }
    }

    @Test
    fun showGeometriesSendsAMultiGeometryEvent() {
        show(feature)
        // The button sends the feature's geometry with highlightOnly false, unlike the true flag
        // from FeatureRowEffect.
        assertEquals(MultiGeometryEvent(GeometriesModel(mutableListOf(point)), false), click("Show geometries"))
    }

    @Test
    fun projectedPointSendsTheWgs84Position() {
        show(feature)
        val event = click("Position") as ProjectedPointEvent
        assertEquals(15.0, event.longitude, 1e-9)
        // The latitude for northing 6650000 on the central meridian is checked only to three
        // decimals.
        assertEquals(59.987, event.latitude, 1e-3)
    }

    @Test
    fun routeSendsARouteEvent() {
        show(feature)
        assertEquals(RouteEvent("trail", 3, 17L), click("Route"))
    }

    @Test
    fun editLinkSendsALinkEvent() {
        show(feature)
        assertEquals(LinkEvent("f-17", 17L, 3, point, "Trail", true), click("Edit"))
    }

    @Test
    fun theSecondaryLinkReplacesRouteAndEditAndSendsALinkEvent() {
        show(feature.copy(options = options.copy(useSecondaryLink = true, canEdit = false)))
        // Open link sits where Route and Edit were, between Position and Coordinates.
        assertEquals(listOf("Show geometries", "Position", "Open link", "Coordinates", "Activate", "Open"), texts(column().children[0]))
        assertEquals(LinkEvent("f-17", 17L, 3, point, "Trail", false), click("Open link"))
    }

    @Test
    fun coordinatesSendsACoordinatesEvent() {
        show(feature)
        assertEquals(CoordinatesEvent(3, 17L), click("Coordinates"))
    }

    @Test
    fun eachActionTypeSendsItsActionEvent() {
        show(feature)
        assertEquals(ActionEvent(ActionType.ActivateAndOpen, "Activate"), click("Activate"))
        assertEquals(ActionEvent(ActionType.Open, "Open"), click("Open"))
    }

    @Test
    fun extraActionsShowBeforeTheActionsAndSendTheirEvent() {
        val share = ActionEvent(ActionType.Open, "Share")
        show(feature.copy(extraActions = listOf(share)))
        // takeLast(3) checks that the extra action comes just before the two regular actions.
        assertEquals(listOf("Share", "Activate", "Open"), texts(column().children[0]).takeLast(3))
        assertEquals(share, click("Share"))
    }

    @Test
    fun buttonsWhoseConditionsFailAreAbsent() {
        // No geometry, no label, no routing and no coordinates leave only the action buttons.
        show(feature.copy(geometry = EmptyGeometry, label = null, options = options.copy(canRoute = false, showCoordinates = false)))
        assertEquals(listOf("Activate", "Open"), texts(column().children[0]))
        // With canEdit and linkEnabled false, Route and Edit both disappear even though canRoute
        // is still true.
        show(feature.copy(options = options.copy(canEdit = false, linkEnabled = false)))
        assertEquals(listOf("Show geometries", "Position", "Coordinates", "Activate", "Open"), texts(column().children[0]))
    }

    @Test
    fun withoutOnEventThereIsNoHeaderBar() {
        show(feature.copy(header = SpacerRow), withOnEvent = false)
        // The column starts with a Box instead of the button FlowRow; the rest matches a
        // SingleAsset layout.
        assertEquals(listOf("Box", "Spacer", "Box", "Spacer", "Box"), column().children.map { it.kind })
    }

    @Test
    fun openInEditModeSendsTheEditLinkWhenThePanelShows() {
        show(feature.copy(options = options.copy(openInEditMode = true)))
        // filterIsInstance skips the MultiGeometryEvent that the header effect also sends when the
        // panel shows.
        assertEquals(LinkEvent("f-17", 17L, 3, point, "Trail", true), events.filterIsInstance<LinkEvent>().single())
    }

    @Test
    fun openInEditModeSendsNothingWhereTheEditLinkIsHidden() {
        show(feature.copy(options = options.copy(openInEditMode = true, canEdit = false)))
        // canEdit false fails one of OpenInEditModeEffect's checks, so no LinkEvent is sent.
        assertEquals(emptyList<LinkEvent>(), events.filterIsInstance<LinkEvent>())
    }

    @Test
    fun theHeaderRowEffectMarksTheFeatureEachTimeTheRowChanges() {
        show(feature)
        val mark = MultiGeometryEvent(GeometriesModel(mutableListOf(point)), true)
        // Showing the panel runs the header effect once.
        assertEquals(listOf(mark), events)
        // A new header row makes the effect run again after settle, and it sends the same mark.
        shown.value = feature.copy(header = SpacerRow)
        host.settle()
        assertEquals(listOf(mark, mark), events)

        events.clear()
        // With EmptyGeometry the effect sends nothing, even though the row changed.
        show(feature.copy(geometry = EmptyGeometry, header = ImageRow("https://a/h.jpg")))
        assertNull(events.firstOrNull())
    }
}
