/*
 * Renders the detail panel for a map feature through Compose runtime calls. ShowFeature opens an
 * outer node and a column inside it. When onEvent is non-null it shows a bar of action buttons,
 * then the header row, then either media or the feature's asset as a link list or custom content.
 * Each composable packs input changes into a dirty bit mask and skips its body only when every
 * input reads unchanged, then registers a restart lambda that calls it again. Button clicks run
 * remembered lambdas that hand FeatureEvent values to onEvent or strings to onText, and remembered
 * slots are matched purely by call order within each group.
 */
package no.callelor.feature.map.mapfeatures.info

import androidx.compose.b.ac
import androidx.compose.b.bE
import androidx.compose.b.e.A
import androidx.compose.b.e.G
import androidx.compose.b.e.I
import androidx.compose.b.e.a
import androidx.compose.b.e.aT
import androidx.compose.b.e.af
import androidx.compose.b.e.aq
import androidx.compose.b.e.bC
import androidx.compose.b.e.bl
import androidx.compose.b.e.bo
import androidx.compose.b.e.x
import androidx.compose.d.ab
import androidx.compose.d.bq
import androidx.compose.d.cy
import androidx.compose.d.m
import androidx.compose.material3.L
import androidx.compose.material3.dJ
import androidx.compose.material3.dw
import androidx.compose.material3.eW
import androidx.compose.material3.hB
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.f
import androidx.compose.ui.o.k
import androidx.compose.ui.s_2
import androidx.compose.ui.w.a.M
import androidx.compose.ui.w.ax
import androidx.compose.ui.x.g
import androidx.compose.ui.z

import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.geometry.SpatialReferences

import mapresources.MapStringRes
import mapresources.MapStrings

import no.callelor.common.model.map.EmptyGeometry
import no.callelor.common.model.map.GeometriesModel
import no.callelor.common.model.map.GeometryModel
import no.callelor.design.compose.components.dimens.Dimens
import no.callelor.design.compose.components.footer.FooterKt
import no.callelor.design.compose.components.media.image.ImageKt
import no.callelor.design.compose.components.modifier.BorderKt
import no.callelor.design.compose.components.modifier.BorderLine
import no.callelor.design.compose.components.modifier.ScrollbarKt
import no.callelor.design.compose.components.profile.chart.ProfileChartKt
import no.callelor.design.compose.components.profile.chart.model.ProfileData
import no.callelor.design.compose.components.scroll.ScrollHintKt
import no.callelor.design.compose.icons.app.AppIcon
import no.callelor.feature.map.mapfeatures.details.info.model.ActionEvent
import no.callelor.feature.map.mapfeatures.details.info.model.ActionType
import no.callelor.feature.map.mapfeatures.details.info.model.AssetGroup
import no.callelor.feature.map.mapfeatures.details.info.model.CoordinatesEvent
import no.callelor.feature.map.mapfeatures.details.info.model.EmptyRow
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureEvent
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureItem
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureOptions
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureRow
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

import org.jetbrains.a.a.X
import org.jetbrains.a.a.h_2
import org.jetbrains.a.a.q

import sharedresources.ActionDrawables
import sharedresources.DrawableRes
import sharedresources.GeneralStrings
import sharedresources.IconDrawables
import sharedresources.LocationStrings
import sharedresources.StringRes

import unnamed.ThemeColors

/**
 * Entry composable. changed carries two flag bits per parameter: modifier 0x6, feature 0x30,
 * onEvent 0x180, onText 0xc00, assetContent 0x6000, with the lower bit meaning unchanged and the
 * upper meaning changed. changed1 carries default bits: 0x1 replaces modifier with z.b and 0x4
 * replaces onEvent with null. Both defaults are applied only when the body runs.
 */
fun ShowFeature(
    modifier: z?,
    feature: FeatureItem,
    onEvent: ((FeatureEvent) -> Any)?,
    onText: (String) -> Any,
    assetContent: ((SingleAsset, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    var modifier = modifier
    var onEvent = onEvent
    // Opens this call's restart group under a fixed key. Every path below must reach
    // endRestartGroup, and the slot reads inside must happen in the same order on each
    // composition.
    val composer = composer.startRestartGroup(321071774)
    var dirty = changed
    // A defaulted modifier gets 0x6, which includes bit 0x2. The skip test reads only that bit, so
    // a defaulted modifier never forces the body to run.
    if (changed1 and 0x1 != 0) {
        dirty = dirty or 0x6
    } else if (changed and 0x6 == 0) {
        // composer.changed is consulted only when the caller left this pair at zero, meaning
        // unknown. A pair the caller already settled is kept as given, so this slot's stored value
        // is not read.
        dirty = dirty or if (composer.changed(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        // changedInstance compares by reference. A new FeatureItem object therefore reads as
        // changed even when its contents match the old one.
        dirty = dirty or if (composer.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed1 and 0x4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changedInstance(onText)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changedInstance(assetContent)) 0x4000 else 0x2000
    }
    // The first argument is false only when the masked bits equal 0x2492. That means bit 0x1 is
    // clear and each of the five parameters holds its lower marker (0x2, 0x10, 0x80, 0x400,
    // 0x2000). Any other mix runs the body; the exact match calls composer.skipToGroupEnd()
    // instead.
    if (composer.shouldExecute(dirty and 0x2493 != 0x2492, dirty and 0x1)) {
        // Defaults are assigned only here. In the skip branch modifier and onEvent keep whatever
        // was passed, and the restart lambda passes changed1 along so the defaults are reapplied
        // on the next run.
        if (changed1 and 0x1 != 0) {
            modifier = z.b
        }
        if (changed1 and 0x4 != 0) {
            onEvent = null
        }

        // The stored effect object is rebuilt when composer.changedInstance(feature) is true, when
        // onEvent's pair reads 0x100, or when the slot still holds Composer.Empty. Otherwise the
        // stored object is reused with the feature and onEvent it captured.
        val openInvalid = composer.changedInstance(feature) or (dirty and 0x380 == 0x100)
        var openEffect = composer.rememberedValue()
        if (openInvalid || openEffect === Composer.Empty) {
            openEffect = OpenInEditModeEffect(feature, onEvent, null)
            composer.updateRememberedValue(openEffect)
        }
        // The call gets a constant string key and the remembered object. Only the object can
        // differ between compositions, and it differs only when the test above replaced it.
        ab.a("open_in_edit_mode", openEffect as Function2<*, *, *>, composer, 0x6)

        // This slot is read right after the first one, so the two stored objects occupy
        // consecutive slots. Moving either block would swap what each rememberedValue returns.
        val rowInvalid = composer.changedInstance(feature) or (dirty and 0x380 == 0x100)
        var rowEffect = composer.rememberedValue()
        if (rowInvalid || rowEffect === Composer.Empty) {
            rowEffect = FeatureRowEffect(feature, onEvent, null)
            composer.updateRememberedValue(rowEffect)
        }
        // Unlike the fixed key above, this call is keyed on feature.header, so the key itself
        // changes whenever the header row changes.
        ab.a(feature.header, rowEffect as Function2<*, *, *>, composer, 0x0)

        // Outer box
        val boxModifier = bo.c(bo.a(modifier, 0.0f, 1), 0.0f, g.c(1.0f), 1)
        val boxPolicy = x.a(f.a(), false)
        val boxKeyHash = m.b(composer, 0).hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = s_2.a(composer, boxModifier)
        val boxFactory = k.a()
        // The node sequence opens with this applier check. Then startReusableNode runs, followed
        // by createNode while inserting or useNode on later compositions. The policy, locals, key
        // hash and materialized modifier are then each passed to cy.a.
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        // The outer node opened here stays open until the last endNode of the body. The column
        // opened below is closed first, so the two endNode calls must keep that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, boxPolicy, k.e())
        cy.a(composer, boxLocals, k.d())
        cy.a(composer, boxKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, boxMaterialized, k.c())

        // Column inside the box
        val columnModifier = bo.a(z.b, 0.0f, 1)
        val columnPolicy = G.a(a.c(), f.m(), composer, 0x0)
        val columnKeyHash = m.b(composer, 0).hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = s_2.a(composer, columnModifier)
        val columnFactory = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, columnPolicy, k.e())
        cy.a(composer, columnLocals, k.d())
        cy.a(composer, columnKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, columnMaterialized, k.c())

        // Each branch opens a replace group with its own key, including the empty else. Switching
        // between having and lacking onEvent therefore discards the header's slots instead of
        // misreading them.
        if (onEvent != null) {
            composer.startReplaceGroup(-1399899399)
            // ShowFeatureHeader keeps modifier, feature and onEvent at the same flag slots as here
            // (0x6, 0x30, 0x180). So the feature and onEvent bits of dirty are copied unshifted.
            // The value 0x6 is fixed because z.b is passed, not modifier.
            ShowFeatureHeader(z.b, feature, onEvent, composer, 0x6 or (0x70 and dirty) or (0x380 and dirty))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1399700472)
            composer.endReplaceGroup()
        }

        // Passing 0x0 leaves the row's flag pair unknown, so ShowFeatureRow decides on its own via
        // composer.changed(row).
        ShowFeatureRow(feature.header, composer, 0x0)

        // Only MediaItem and GeometryFeature are handled. Any other FeatureItem opens and closes
        // an empty group and then throws NoWhenBranchMatchedException.
        if (feature is MediaItem) {
            composer.startReplaceGroup(-1399551021)
            MediaViewKt.MediaView(z.b, feature.media, composer, 0x6)
            composer.endReplaceGroup()
        } else {
            if (feature !is GeometryFeature) {
                composer.startReplaceGroup(-1984811157)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1399361580)
            val asset = feature.asset

            // An AssetGroup goes straight to the link list. A SingleAsset gets an 8-unit spacer,
            // then either assetContent or the same link list, then a 16-unit spacer and the
            // footer.
            if (asset is AssetGroup) {
                composer.startReplaceGroup(-1399311081)
                // onText's flag pair sits at 0xc00 in dirty and must land at 0x30 in ShowLinkList,
                // whose list slot 0x6 stays zero. Shifting right by 6 does this, e.g. 0x800 shr 6
                // = 0x20 and 0x400 shr 6 = 0x10.
                ShowLinkList(asset.attributes, onText, composer, 0x70 and (dirty shr 0x6))
                composer.endReplaceGroup()
            } else {
                if (asset !is SingleAsset) {
                    composer.startReplaceGroup(-1984803346)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1399137388)
                bC.a(bo.c(z.b, g.c(8.0f)), composer, 0x6)
                if (assetContent != null) {
                    composer.startReplaceGroup(-1399029415)
                    // Shifting right by 9 moves assetContent's pair from 0x6000 to 0x30. For
                    // example, 0x4000 shr 9 = 0x20 and 0x2000 shr 9 = 0x10, while the 0x6 pair
                    // stays zero.
                    assetContent.invoke(asset, composer, 0x70 and (dirty shr 0x9))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1398912793)
                    // This fallback uses the same shift by 6 as the AssetGroup branch, so onText's
                    // pair lands at 0x30 in ShowLinkList either way.
                    ShowLinkList(asset.attributes, onText, composer, 0x70 and (dirty shr 0x6))
                    composer.endReplaceGroup()
                }
                bC.a(bo.c(z.b, g.c(16.0f)), composer, 0x6)
                // The footer appears only under a SingleAsset. The AssetGroup and MediaItem
                // branches end without one.
                FooterKt.Footer(composer, 0x0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        // The first endNode closes the column and the second closes the outer node, matching the
        // reverse of the order they were opened.
        composer.endNode()
        composer.endNode()
    } else {
        // On skip the composer reuses the whole group as stored, including both remembered objects
        // and all child nodes.
        composer.skipToGroupEnd()
    }
    // The values are copied into vals so the restart lambda captures the arguments in effect here,
    // including any defaults applied in the body.
    val finalModifier = modifier
    val finalOnEvent = onEvent
    // The restart lambda reruns with bit 0x1 added to changed, passed through bq.a, and with the
    // original changed1, so defaults are decided again.
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeature(finalModifier, feature, finalOnEvent, onText, assetContent, nextComposer, bq.a(changed or 0x1), changed1)
    }
}

/**
 * Draws one FeatureRow by its runtime type. An ImageRow becomes a remote image in a box, a TextRow
 * becomes an L.b container around ShowTextRowBody, and a SpacerRow becomes a box holding eW.a.
 * EmptyRow draws nothing, and any other type throws.
 */
private fun ShowFeatureRow(
    row: FeatureRow,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(518783866)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changed(row)) 0x4 else 0x2
    }
    // Only bits 0x1 and 0x2 are tested. The value 0x2 with bit 0x1 clear is the only combination
    // that goes to composer.skipToGroupEnd().
    if (composer.shouldExecute(dirty and 0x3 != 0x2, dirty and 0x1)) {
        // Each row type opens a replace group under its own key, so switching a row's type
        // discards the old branch's nodes and slots.
        if (row is ImageRow) {
            composer.startReplaceGroup(1797928074)
            val boxModifier = aT.a(aT.a(bo.b(z.b, g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13), g.c(16.0f), 0.0f, 2)
            val boxPolicy = x.a(f.a(), false)
            val boxKeyHash = m.b(composer, 0).hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = s_2.a(composer, boxModifier)
            val boxFactory = k.a()
            if (composer.applier !is Applier<*>) {
                m.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            cy.a(composer, boxPolicy, k.e())
            cy.a(composer, boxLocals, k.d())
            cy.a(composer, boxKeyHash, k.f())
            cy.a(composer, k.g())
            cy.a(composer, boxMaterialized, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            // The image is placed with boxScope.a(z.b, f.e()) inside a box whose modifier is built
            // from fixed sizes, so the box does not depend on the image.
            ImageKt.RemoteImage(boxScope.a(z.b, f.e()), row.image, null, composer, 0, 0x4)
            composer.endNode()
            composer.endReplaceGroup()
        } else if (row is TextRow) {
            composer.startReplaceGroup(1798326734)
            val cardModifier = bo.a(z.b, 0.0f, 1)
            // The content lambda is built by j_2.a under a fixed key and captures row. It forwards
            // the scope and flags it receives to ShowTextRowBody unchanged.
            L.b(
                aT.a(cardModifier, g.c(16.0f), g.c(16.0f), g.c(16.0f), 0.0f, 8), null, null, null, null,
                androidx.compose.d.d.j_2.a(1549975813, true, { scope: I, composer3: Composer, i9: Int ->
                    ShowTextRowBody(row, scope, composer3, i9)
                }, composer, 54),
                composer, 0x30000, 0x1e
            )
            composer.endReplaceGroup()
        } else if (row is SpacerRow) {
            composer.startReplaceGroup(1800208899)
            val spacerModifier = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13)
            val spacerPolicy = x.a(f.a(), false)
            val spacerKeyHash = m.b(composer, 0).hashCode()
            val spacerLocals = composer.currentCompositionLocalMap
            val spacerMaterialized = s_2.a(composer, spacerModifier)
            val spacerFactory = k.a()
            if (composer.applier !is Applier<*>) {
                m.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(spacerFactory)
            } else {
                composer.useNode()
            }
            cy.a(composer, spacerPolicy, k.e())
            cy.a(composer, spacerLocals, k.d())
            cy.a(composer, spacerKeyHash, k.f())
            cy.a(composer, k.g())
            cy.a(composer, spacerMaterialized, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            // The color comes from dJ.a(composer, dJ.b).q(), read on every run of this branch, so
            // it follows the current composition locals.
            val progressColor = dJ.a(composer, dJ.b).q()
            eW.a(boxScope.a(z.b, f.e()), progressColor, 0.0f, 0L, 0, 0.0f, composer, 0x0, 0x3c)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // EmptyRow is compared with !=, which uses equals. Every row type that reaches this
            // point and is not EmptyRow opens an empty group and then throws.
            if (row != EmptyRow) {
                composer.startReplaceGroup(335093116)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1800518620)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeatureRow(row, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Draws the action bar. feature and onEvent reach the content lambda, which builds the buttons in
 * ShowFeatureHeaderBody. modifier only shapes the bar's outer modifier, which gets a side border
 * and 8-unit insets.
 */
private fun ShowFeatureHeader(
    modifier: z,
    feature: FeatureItem,
    onEvent: (FeatureEvent) -> Any,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(-688828569)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changed(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 0x100 else 0x80
    }
    // The body is skipped only when the masked value is exactly 0x92, meaning modifier 0x2,
    // feature 0x10 and onEvent 0x80 all read unchanged and bit 0x1 is clear.
    if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
        // options is read once here and captured by the content lambda, so the buttons all see the
        // same FeatureOptions object for this composition.
        val options = feature.options
        val fullWidth = bo.a(modifier, 0.0f, 1)
        val borderWidth = Dimens.borderWidth()
        // The border width comes from Dimens.borderWidth() and its color from dJ.a(composer,
        // dJ.b).A(). Both are read on every run of this body.
        val bordered = BorderKt.sideBorder(fullWidth, null, null, null, BorderLine(borderWidth, dJ.a(composer, dJ.b).A()), 0x7)
        val barModifier = aT.a(aT.a(bordered, g.c(8.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, g.c(8.0f), 0x7)
        // The bar's content is a j_2.a lambda under a fixed key that captures feature, onEvent and
        // options. Changing any of them reaches the buttons through this lambda.
        af.a(
            barModifier, a.a(g.c(8.0f)), null, null, 0x0, 0x0,
            androidx.compose.d.d.j_2.a(1325925388, true, { scope: aq, composer4: Composer, i9: Int ->
                ShowFeatureHeaderBody(feature, onEvent, options, scope, composer4, i9)
            }, composer, 54),
            composer, 0x180030, 0x3c
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeatureHeader(modifier, feature, onEvent, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Shows up to two buttons: a route button when feature.options.canRoute, and an edit-link button
 * for a GeometryFeature with a non-empty model, a non-null label and canEdit. The two are
 * independent, so both, either or neither may appear.
 */
private fun ShowNavigateAction(
    onEvent: (FeatureEvent) -> Any,
    feature: FeatureItem,
    options: FeatureOptions,
    model: GeometryModel,
    label: String?,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(1459772611)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changed(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changed(label)) 0x4000 else 0x2000
    }
    // The skip test covers bit 0x1 and the lower marker of all five pairs. Any input read as
    // changed, or as forced by the caller, runs the body.
    if (composer.shouldExecute(dirty and 0x2493 != 0x2492, dirty and 0x1)) {
        if (feature.options.canRoute) {
            composer.startReplaceGroup(1542276214)
            val icon = IconDrawables.externalLink(DrawableRes)
            val text = X.a(MapStrings.route(MapStringRes), composer, 0x0)
            // The route click captures onEvent, feature and options, and the key covers exactly
            // those. It tests onEvent's pair for 0x4, reads feature by reference, and tests
            // options' pair for 0x100; label and model are not captured, so they are left out.
            val invalid = (dirty and 0xe == 0x4) or composer.changedInstance(feature) or (dirty and 0x380 == 0x100)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitRouteEvent(onEvent, feature, options) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1542684639)
            composer.endReplaceGroup()
        }
        // The gate reads feature.options.canEdit. The click forwards options.canEdit, taken from
        // the options parameter, inside the LinkEvent.
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null && feature.options.canEdit) {
            composer.startReplaceGroup(1542903654)
            val icon = IconDrawables.externalLink(DrawableRes)
            val text = X.a(MapStrings.editLink(MapStringRes), composer, 0x0)
            // The label pair 0x4000 joins the key because the click captures label. model stays
            // out because emitLinkEvent reads feature.geometry, not model.
            val invalid = (dirty and 0xe == 0x4) or (dirty and 0x380 == 0x100) or composer.changedInstance(feature) or
                (dirty and 0xe000 == 0x4000)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitLinkEvent(onEvent, options, feature, label) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1543481215)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowNavigateAction(onEvent, feature, options, model, label, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Shows a single plain link button under the same GeometryFeature, non-empty model and non-null
 * label gate as the edit link, but without requiring canEdit and without any route button.
 */
private fun ShowSecondaryAction(
    onEvent: (FeatureEvent) -> Any,
    feature: FeatureItem,
    options: FeatureOptions,
    model: GeometryModel,
    label: String?,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(1770622737)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changed(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changed(label)) 0x4000 else 0x2000
    }
    if (composer.shouldExecute(dirty and 0x2493 != 0x2492, dirty and 0x1)) {
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null) {
            composer.startReplaceGroup(2128972226)
            val icon = IconDrawables.externalLink(DrawableRes)
            val text = X.a(MapStrings.link(MapStringRes), composer, 0x0)
            // The key has the same shape as the edit link's: onEvent 0x4, options 0x100, feature
            // by reference and label 0x4000. model is omitted because the click reads
            // feature.geometry.
            val invalid = (dirty and 0xe == 0x4) or (dirty and 0x380 == 0x100) or composer.changedInstance(feature) or
                (dirty and 0xe000 == 0x4000)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitSecondaryLinkEvent(onEvent, options, feature, label) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2129540177)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowSecondaryAction(onEvent, feature, options, model, label, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * A button made of an icon and a label. The click is wrapped in a remembered lambda that calls
 * invokeAction, and the content lambda draws the pair through ShowActionButtonBody.
 */
private fun ShowActionButton(
    icon: h_2,
    label: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(1476561385)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changed(icon)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(label)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 0x100 else 0x80
    }
    // The body is skipped only when the masked value equals 0x92: icon 0x2, label 0x10, onClick
    // 0x80 and bit 0x1 clear.
    if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
        // The wrapper captures only onClick, so it is rebuilt just when onClick's pair reads 0x100
        // or the slot is still empty. A new icon or label leaves the stored wrapper in place.
        val invalid = dirty and 0x380 == 0x100
        var wrappedClick = composer.rememberedValue()
        if (invalid || wrappedClick === Composer.Empty) {
            val click: () -> Unit = { invokeAction(onClick) }
            composer.updateRememberedValue(click)
            wrappedClick = click
        }
        // material3.A.c receives the wrapper together with a j_2.a content lambda under a fixed
        // key that captures icon and label.
        androidx.compose.material3.A.c(
            wrappedClick as () -> Unit, null, false, null, null, null, null, null, null,
            androidx.compose.d.d.j_2.a(131865190, true, { scope: bl, composer1: Composer, i9: Int ->
                ShowActionButtonBody(icon, label, scope, composer1, i9)
            }, composer, 54),
            composer, 0x30000000, 0x1fe
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowActionButton(icon, label, onClick, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Lists label and value pairs under a fixed "INFO" heading inside a scrolling column. Each key is
 * drawn, then its value as either a clickable link that hands the value to onText or plain text,
 * then a 16-unit spacer. A ScrollHint is overlaid in the enclosing box.
 */
private fun ShowLinkList(
    list: List<Pair<String, String>>,
    onText: (String) -> Any,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(-1087616017)
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changedInstance(list)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(onText)) 0x20 else 0x10
    }
    // The body is skipped only when the masked value is 0x12: list 0x2, onText 0x10 and bit 0x1
    // clear. list is compared by reference through changedInstance.
    if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
        // The same scrollState goes to the scroll modifier, the scrollbar and ScrollHint, so all
        // three follow one position.
        val scrollState = bE.a(0, composer, 0x0, 0x1)

        // Box holding the scrolling column and the scroll hint
        val boxPolicy = x.a(f.a(), false)
        val boxKeyHash = m.b(composer, 0).hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = s_2.a(composer, z.b)
        val boxFactory = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, boxPolicy, k.e())
        cy.a(composer, boxLocals, k.d())
        cy.a(composer, boxKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, boxMaterialized, k.c())

        val boxScope: A = androidx.compose.b.e.B.a
        val columnModifier = aT.a(
            ScrollbarKt.verticalScrollbar(
                bE.a(bo.a(z.b, 0.0f, 1), scrollState, false, null, false, 0xe), scrollState, null, composer, 0x0, 0x2
            ),
            0.0f, 0.0f, 0.0f, g.c(16.0f), 7
        )
        val columnPolicy = G.a(a.c(), f.m(), composer, 0x0)
        val columnKeyHash = m.b(composer, 0).hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = s_2.a(composer, columnModifier)
        val columnFactory = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, columnPolicy, k.e())
        cy.a(composer, columnLocals, k.d())
        cy.a(composer, columnKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, columnMaterialized, k.c())

        val headingStyle = dJ.b(composer, dJ.b).g()
        val headingWeight = M.f()
        hB.a(
            "INFO", aT.a(z.b, g.c(16.0f), g.c(16.0f), g.c(16.0f), g.c(16.0f)), 0L, null, 0L, null, headingWeight, null, 0L, null,
            androidx.compose.ui.w.f.r.d(androidx.compose.ui.w.f.r.g()), 0L, 0, false, 0, 0, null, headingStyle, composer,
            0x180006, 0x0, 0x1fbbc
        )
        composer.startReplaceGroup(-1139637079)
        // Entries are not keyed, so remembered slots are matched by position in the list. A
        // position whose value changed rebuilds its click through composer.changed(value), and an
        // empty list shows only the heading.
        for (element in list) {
            val key = element.first
            val value = element.second
            val keyModifier = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
            hB.a(
                key, keyModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                dJ.b(composer, dJ.b).m(), composer, 0x30, 0x0, 0x1fffc
            )
            if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("www.")) {
                composer.startReplaceGroup(843981795)
                val linkPadding = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                // The lambda is rebuilt when onText's pair reads 0x20 or composer.changed(value) is
                // true, since it captures both.
                val invalid = (dirty and 0x70 == 0x20) or composer.changed(value)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    val click: () -> Unit = { emitText(onText, value) }
                    composer.updateRememberedValue(click)
                    onClick = click
                }
                // The stored click is passed to ac.a together with the padded modifier. The link's
                // text element therefore carries the click, and the key text above it does not.
                val linkModifier = ac.a(linkPadding, false, null, null, null, onClick as () -> Unit, 0xf)
                val linkColor = ThemeColors.link(dJ.a(composer, dJ.b), composer, 0)
                val bodyStyle = dJ.b(composer, dJ.b).m()
                val linkStyle = ax.a(
                    bodyStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    androidx.compose.ui.w.f.t.c(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 0xfff7ff
                )
                hB.a(
                    value, linkModifier, linkColor, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    linkStyle, composer, 0x180000, 0x0, 0x1ffb8
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(844647830)
                val valueModifier = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                val valueStyle = dJ.b(composer, dJ.b).m()
                hB.a(
                    value, valueModifier, 0L, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, 0x180030, 0x0, 0x1fffc
                )
                composer.endReplaceGroup()
            }
            // The spacer follows every entry, including the last, so the list ends with a 16-unit
            // gap before the column's bottom padding.
            bC.a(bo.c(z.b, g.c(16.0f)), composer, 0x6)
        }
        composer.endReplaceGroup()
        // The column is closed before ScrollHint, which makes the hint a sibling in the box rather
        // than a child of the scrolled column.
        composer.endNode()
        ScrollHintKt.ScrollHint(boxScope.a(z.b, f.f()), scrollState, false, composer, 0x0, 0x4)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowLinkList(list, onText, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Body of the text row container. It opens no restart group of its own and runs inside the content
 * lambda that ShowFeatureRow passes to L.b. It skips only when changed masked with 0x11 equals
 * 0x10.
 */
private fun ShowTextRowBody(
    row: TextRow,
    scope: I,
    composer: Composer,
    changed: Int
) {
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
        // The expanded flag starts as false and is created only when the slot holds Composer.Empty.
        // Nothing here ties it to row, so it is not reset when row changes.
        var expandedSlot = composer.rememberedValue()
        if (expandedSlot === Composer.Empty) {
            val newExpanded = mutableStateOf(false)
            composer.updateRememberedValue(newExpanded)
            expandedSlot = newExpanded
        }
        val expanded = expandedSlot as MutableState<Boolean>

        val animatedHeader = androidx.compose.a.s.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), null, null, 3)
        var onToggle = composer.rememberedValue()
        if (onToggle === Composer.Empty) {
            // The toggle lambda is stored without keys. This holds because it captures only
            // expanded, which is itself created once.
            val toggle: () -> Unit = { toggleExpanded(expanded) }
            composer.updateRememberedValue(toggle)
            onToggle = toggle
        }
        // The stored toggle is attached through ac.a to a modifier built from fixed sizes. The
        // clickable area is therefore the whole header node, which holds the icon, the text column
        // and the arrow.
        val headerModifier = ac.a(animatedHeader, false, null, null, null, onToggle as () -> Unit, 0xf)

        // Clickable header box
        val boxPolicy = x.a(f.a(), false)
        val boxKeyHash = m.b(composer, 0).hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = s_2.a(composer, headerModifier)
        val boxFactory = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, boxPolicy, k.e())
        cy.a(composer, boxLocals, k.d())
        cy.a(composer, boxKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, boxMaterialized, k.c())

        val boxScope: A = androidx.compose.b.e.B.a
        // Both the leading icon and the text column are placed with f.d(). The column is pushed 54
        // units from the start so its text sits past the icon's 16-unit offset.
        val iconModifier = aT.a(boxScope.a(z.b, f.d()), g.c(16.0f), 0.0f, 0.0f, 0.0f, 0xe)
        dw.a(
            q.a(AppIcon.MountainSide.resource(), composer, 0x0), "expand", iconModifier, 0L, composer,
            0x30 or androidx.compose.ui.h.d.b_2.b, 0x8
        )
        val columnModifier = aT.a(boxScope.a(z.b, f.d()), g.c(54.0f), 0.0f, 0x2)
        val columnPolicy = G.a(a.c(), f.m(), composer, 0x0)
        val columnKeyHash = m.b(composer, 0).hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = s_2.a(composer, columnModifier)
        val columnFactory = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        cy.a(composer, columnPolicy, k.e())
        cy.a(composer, columnLocals, k.d())
        cy.a(composer, columnKeyHash, k.f())
        cy.a(composer, k.g())
        cy.a(composer, columnMaterialized, k.c())

        // The title is always drawn. The subtitle below is skipped when isBlank is true, so "" and
        // "   " both leave only the title.
        hB.a(
            row.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0x0, 0x3fffe
        )
        if (!row.subtitle.isBlank()) {
            composer.startReplaceGroup(226206905)
            hB.a(
                row.subtitle, null, ThemeColors.secondaryText(dJ.a(composer, dJ.b), composer, 0), null,
                androidx.compose.ui.x.C.a(15), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6000, 0x0, 0x3ffea
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(226447961)
            composer.endReplaceGroup()
        }
        composer.endNode()

        val arrowModifier = aT.a(boxScope.a(z.b, f.f()), 0.0f, 0.0f, g.c(16.0f), 0.0f, 0xb)
        // Reading expanded.value subscribes this body to the state, so a toggle recomposes it and
        // swaps expandMore for expandLess.
        val arrow = if (expanded.value) IconDrawables.expandLess(DrawableRes) else IconDrawables.expandMore(DrawableRes)
        dw.a(q.a(arrow, composer, 0x0), "expand", arrowModifier, 0L, composer, 0x30 or androidx.compose.ui.h.d.b_2.b, 0x8)
        composer.endNode()

        // The profile chart exists only while expanded is true. Collapsing drops its node and its
        // group's slots, and expanding again builds them afresh.
        if (expanded.value) {
            composer.startReplaceGroup(137484747)
            val chartModifier = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(250.0f)), g.c(16.0f))
            val chartPolicy = x.a(f.a(), false)
            val chartKeyHash = m.b(composer, 0).hashCode()
            val chartLocals = composer.currentCompositionLocalMap
            val chartMaterialized = s_2.a(composer, chartModifier)
            val chartFactory = k.a()
            if (composer.applier !is Applier<*>) {
                m.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(chartFactory)
            } else {
                composer.useNode()
            }
            cy.a(composer, chartPolicy, k.e())
            cy.a(composer, chartLocals, k.d())
            cy.a(composer, chartKeyHash, k.f())
            cy.a(composer, k.g())
            cy.a(composer, chartMaterialized, k.c())

            // The flags are 0x6 combined with ProfileData.stable shifted left by 3, which places
            // that value in the second parameter's slot.
            ProfileChartKt.ProfileChart(
                bo.c(z.b, 0.0f, 1), row.profile, false, composer, 0x6 or (ProfileData.stable shl 0x3), 0x4
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(137778813)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Buttons appear in a fixed order: geometries, projected point, one link variant, coordinates,
 * one button per feature.extraActions entry, then one button per feature.actions entry.
 */
private fun ShowFeatureHeaderBody(
    feature: FeatureItem,
    onEvent: (FeatureEvent) -> Any,
    options: FeatureOptions,
    scope: aq,
    composer: Composer,
    changed: Int
) {
    // This body also opens no restart group. It is skipped when changed masked with 0x11 equals
    // 0x10, and otherwise every button's key is computed with composer.changed.
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
        // The geometries button needs both a GeometryFeature and a geometry that is not
        // EmptyGeometry. emitMultiGeometry's cast depends on the first condition.
        if (feature is GeometryFeature && feature.geometry !is EmptyGeometry) {
            composer.startReplaceGroup(-170850971)
            val icon = ActionDrawables.multiGeometry(DrawableRes)
            val text = X.a(MapStrings.showGeometries(MapStringRes), composer, 0x0)
            // The click captures onEvent and feature, and the key reads exactly those. feature
            // uses changedInstance, so a new object with equal content still rebuilds the click.
            val invalid = composer.changed(onEvent) or composer.changedInstance(feature)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitMultiGeometry(onEvent, feature) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-170434858)
            composer.endReplaceGroup()
        }
        // model and label are read once and shared by the projected point button and whichever
        // link button is shown below.
        val model = feature.geometry
        val label = feature.label
        // Only a GeometryModel.Point gets the projected-point button, and emitProjectedPoint's
        // cast depends on this check.
        if (feature is GeometryFeature && model is GeometryModel.Point) {
            composer.startReplaceGroup(-170217765)
            val icon = IconDrawables.location(DrawableRes)
            val text = X.a(LocationStrings.projectedPoint(StringRes), composer, 0x0)
            // The key covers model and onEvent, the two values emitProjectedPoint receives.
            // feature is not captured by this click.
            val invalid = composer.changed(model) or composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitProjectedPoint(model, onEvent) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-169730538)
            composer.endReplaceGroup()
        }
        // linkEnabled gates both link variants. useSecondaryLink picks ShowSecondaryAction over
        // ShowNavigateAction, and each gets 0x0 so it compares its own inputs.
        if (options.linkEnabled) {
            composer.startReplaceGroup(-169671111)
            if (options.useSecondaryLink) {
                composer.startReplaceGroup(-169617574)
                ShowSecondaryAction(onEvent, feature, options, model, label, composer, 0x0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-169392731)
                ShowNavigateAction(onEvent, feature, options, model, label, composer, 0x0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-169151210)
            composer.endReplaceGroup()
        }
        if (options.showCoordinates) {
            composer.startReplaceGroup(-169103687)
            val icon = IconDrawables.coordinates(DrawableRes)
            val text = X.a(GeneralStrings.coordinates(StringRes), composer, 0x0)
            // The click reads only options.layerId and options.objectId, and the key compares the
            // whole options value with composer.changed.
            val invalid = composer.changed(onEvent) or composer.changed(options)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitCoordinates(onEvent, options) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-168706794)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(-1390913895)
        // Every extra action uses the activateAndOpen icon, whatever its type. Slots are matched
        // by position, and composer.changed(event) rebuilds a click whose position now holds a
        // different event.
        for (event in feature.extraActions) {
            val invalid = composer.changed(onEvent) or composer.changed(event)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitActionEvent(onEvent, event) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(IconDrawables.activateAndOpen(DrawableRes), event.label, onClick as () -> Unit, composer, 0x0)
        }
        composer.endReplaceGroup()
        for (event in feature.actions) {
            // The when covers ActivateAndOpen and Open and has no else, so these are the only
            // ActionType values this code maps to icons.
            val icon: h_2 = when (event.type) {
                ActionType.ActivateAndOpen -> IconDrawables.activateAndOpen(DrawableRes)
                ActionType.Open -> ActionDrawables.open(DrawableRes)
            }
            val text = event.label
            // The key is onEvent plus this event. The stored click hands this exact ActionEvent to
            // onEvent.
            val invalid = composer.changed(onEvent) or composer.changed(event)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val click: () -> Unit = { emitActionEvent(onEvent, event) }
                composer.updateRememberedValue(click)
                onClick = click
            }
            ShowActionButton(icon, text, onClick as () -> Unit, composer, 0x0)
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Content of an action button: a 24-unit icon, an 8-unit spacer and the label, with both the icon
 * and the label placed through scope.a(z.b, f.k()).
 */
private fun ShowActionButtonBody(
    icon: h_2,
    label: String,
    scope: bl,
    composer: Composer,
    changed: Int
) {
    var dirty = changed
    if (changed and 0x6 == 0) {
        dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
    }
    // The body is skipped only when the masked value is 0x12. scope's pair is the only one this
    // body computes, since icon and label arrive through the enclosing lambda.
    if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
        val iconModifier = bo.c(scope.a(z.b, f.k()), g.c(24.0f))
        dw.a(q.a(icon, composer, 0), null, iconModifier, 0L, composer, 0x30 or androidx.compose.ui.h.d.b_2.b, 8)
        bC.a(bo.c(z.b, g.c(8.0f)), composer, 6)
        val labelModifier = scope.a(z.b, f.k())
        val labelStyle = dJ.b(composer, dJ.b).m()
        hB.a(
            label, labelModifier, 0L, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
            1572864, 0, 131004
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Reads expanded's value as a Boolean and writes back the negation. A non-Boolean value throws
 * ClassCastException.
 */
private fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

/**
 * The remembered wrapper from ShowActionButton calls this on each click. It forwards to the
 * current onClick captured when the wrapper was built.
 */
private fun invokeAction(action: () -> Unit) {
    action()
}

/**
 * The value onText returns is ignored. Only the link text reaches the callback.
 */
private fun emitText(onText: (String) -> Any, text: String) {
    onText(text)
}

/**
 * The ActionEvent is passed to onEvent as a FeatureEvent without change, so the receiver gets the
 * same object that was shown.
 */
private fun emitActionEvent(onEvent: (FeatureEvent) -> Any, actionEvent: ActionEvent) {
    onEvent(actionEvent)
}

private fun emitMultiGeometry(onEvent: (FeatureEvent) -> Any, feature: FeatureItem) {
    // The single geometry is wrapped in a one-element mutable list inside GeometriesModel, with
    // false as the event's second argument. The cast throws ClassCastException for any FeatureItem
    // that is not a GeometryFeature.
    onEvent(MultiGeometryEvent(GeometriesModel(mutableListOf((feature as GeometryFeature).geometry)), false))
}

// Projects the point from EPSG:25833 to WGS84 and emits latitude/longitude.
private fun emitProjectedPoint(model: GeometryModel, onEvent: (FeatureEvent) -> Any) {
    // The cast assumes a GeometryModel.Point. project may return null, and !! turns that into a
    // NullPointerException.
    val x = (model as GeometryModel.Point).x
    // Within this function y is read after the cast above, so model is treated as
    // GeometryModel.Point from that point on.
    val y = model.y
    val point = GeometryEngine.project(
        Point(x, y, SpatialReference.create(25833)),
        SpatialReferences.getWgs84()
    )!! as Point
    // A WGS84 point keeps longitude in x and latitude in y, so y becomes latitude and x becomes
    // longitude. ProjectedPointEvent receives latitude first.
    val (latitude, longitude) = point.y to point.x
    onEvent(ProjectedPointEvent(latitude, longitude))
}

private fun emitCoordinates(onEvent: (FeatureEvent) -> Any, options: FeatureOptions) {
    // Only the layer and object ids from options are sent, so the receiver must look the feature
    // up again by these ids.
    onEvent(CoordinatesEvent(options.layerId, options.objectId))
}

private fun emitRouteEvent(onEvent: (FeatureEvent) -> Any, feature: FeatureItem, options: FeatureOptions) {
    // Route requests combine feature.key with the layer and object ids from options.
    onEvent(RouteEvent(feature.key, options.layerId, options.objectId))
}

/**
 * label is non-null here because both callers check it first. The cast relies on the caller's
 * GeometryFeature check, and canEdit travels inside the event.
 */
private fun emitLinkEvent(onEvent: (FeatureEvent) -> Any, options: FeatureOptions, feature: FeatureItem, label: String) {
    onEvent(
        LinkEvent(
            (feature as GeometryFeature).featureId, options.objectId, options.layerId, feature.geometry, label,
            options.canEdit
        )
    )
}

/**
 * The LinkEvent fields and their order match emitLinkEvent. The two call paths differ only in the
 * button text and in whether canEdit gates the button.
 */
private fun emitSecondaryLinkEvent(onEvent: (FeatureEvent) -> Any, options: FeatureOptions, feature: FeatureItem, label: String) {
    onEvent(
        LinkEvent(
            (feature as GeometryFeature).featureId, options.objectId, options.layerId, feature.geometry, label,
            options.canEdit
        )
    )
}
