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
 * Shows one feature as a box holding a column: header actions (only with onEvent), the header row,
 * and then either media or asset attributes. The modifier and onEvent arguments can be left out
 * through bits in changed1.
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
    val s2 = composer.startRestartGroup(321071774)
    var i3 = changed
    // Bit 0x1 in changed1 marks modifier as left out. It is then flagged 0x6 and replaced by z.b
    // below. Bit 0x4 does the same for onEvent, which becomes null.
    if (changed1 and 0x1 != 0) {
        i3 = i3 or 0x6
    } else if (changed and 0x6 == 0) {
        i3 = i3 or if (s2.changed(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i3 = i3 or if (s2.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed1 and 0x4 != 0) {
        i3 = i3 or 0x180
    } else if (changed and 0x180 == 0) {
        i3 = i3 or if (s2.changedInstance(onEvent)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i3 = i3 or if (s2.changedInstance(onText)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i3 = i3 or if (s2.changedInstance(assetContent)) 0x4000 else 0x2000
    }
    // The first argument is false only when the masked bits equal 0x2492. That means bit 0x1 is
    // clear and each of the five parameters holds its lower marker (0x2, 0x10, 0x80, 0x400,
    // 0x2000). Any other mix runs the body; the exact match calls s2.skipToGroupEnd() instead.
    if (s2.shouldExecute(i3 and 0x2493 != 0x2492, i3 and 0x1)) {
        if (changed1 and 0x1 != 0) {
            modifier = z.b
        }
        if (changed1 and 0x4 != 0) {
            onEvent = null
        }

        // The stored effect object is rebuilt when s2.changedInstance(feature) is true, when onEvent's
        // pair reads 0x100, or when the slot still holds Composer.Empty. Otherwise the stored object is
        // reused with the feature and onEvent it captured.
        val z2 = s2.changedInstance(feature) or (i3 and 0x380 == 0x100)
        var o = s2.rememberedValue()
        if (z2 || o === Composer.Empty) {
            o = OpenInEditModeEffect(feature, onEvent, null)
            s2.updateRememberedValue(o)
        }
        // This effect is keyed by a fixed string, while the next one is keyed by feature.header.
        ab.a("open_in_edit_mode", o as Function2<*, *, *>, s2, 0x6)

        val z3 = s2.changedInstance(feature) or (i3 and 0x380 == 0x100)
        var o2 = s2.rememberedValue()
        if (z3 || o2 === Composer.Empty) {
            o2 = FeatureRowEffect(feature, onEvent, null)
            s2.updateRememberedValue(o2)
        }
        ab.a(feature.header, o2 as Function2<*, *, *>, s2, 0x0)

        // Outer box
        val z4 = bo.c(bo.a(modifier, 0.0f, 1), 0.0f, g.c(1.0f), 1)
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(s2, 0).hashCode()
        val h1 = s2.currentCompositionLocalMap
        val z5 = s_2.a(s2, z4)
        val a3 = k.a()
        if (s2.applier !is Applier<*>) {
            m.a()
        }
        s2.startReusableNode()
        if (s2.inserting) {
            s2.createNode(a3)
        } else {
            s2.useNode()
        }
        cy.a(s2, az1, k.e())
        cy.a(s2, h1, k.d())
        cy.a(s2, hashCode, k.f())
        cy.a(s2, k.g())
        cy.a(s2, z5, k.c())

        // Column inside the box
        val z6 = bo.a(z.b, 0.0f, 1)
        val az3 = G.a(a.c(), f.m(), s2, 0x0)
        val hashCode1 = m.b(s2, 0).hashCode()
        val h2 = s2.currentCompositionLocalMap
        val z7 = s_2.a(s2, z6)
        val a7 = k.a()
        if (s2.applier !is Applier<*>) {
            m.a()
        }
        s2.startReusableNode()
        if (s2.inserting) {
            s2.createNode(a7)
        } else {
            s2.useNode()
        }
        cy.a(s2, az3, k.e())
        cy.a(s2, h2, k.d())
        cy.a(s2, hashCode1, k.f())
        cy.a(s2, k.g())
        cy.a(s2, z7, k.c())

        // ShowFeatureHeader needs a non-null onEvent. Without one, the whole action bar is left
        // out, but the header row below still renders.
        if (onEvent != null) {
            s2.startReplaceGroup(-1399899399)
            // ShowFeatureHeader keeps modifier, feature and onEvent at the same flag slots as here
            // (0x6, 0x30, 0x180). So the feature and onEvent bits of i3 are copied unshifted. The
            // value 0x6 is fixed because z.b is passed, not modifier.
            ShowFeatureHeader(z.b, feature, onEvent, s2, 0x6 or (0x70 and i3) or (0x380 and i3))
            s2.endReplaceGroup()
        } else {
            s2.startReplaceGroup(-1399700472)
            s2.endReplaceGroup()
        }

        ShowFeatureRow(feature.header, s2, 0x0)

        if (feature is MediaItem) {
            s2.startReplaceGroup(-1399551021)
            MediaViewKt.MediaView(z.b, feature.media, s2, 0x6)
            s2.endReplaceGroup()
        } else {
            // Only MediaItem and GeometryFeature are handled. Any other FeatureItem throws
            // NoWhenBranchMatchedException.
            if (feature !is GeometryFeature) {
                s2.startReplaceGroup(-1984811157)
                s2.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            s2.startReplaceGroup(-1399361580)
            val a15 = feature.asset

            // An AssetGroup lists its attributes with no spacers or footer; those belong only to
            // the SingleAsset branch.
            if (a15 is AssetGroup) {
                s2.startReplaceGroup(-1399311081)
                // onText's flag pair sits at 0xc00 in i3 and must land at 0x30 in ShowLinkList,
                // whose list slot 0x6 stays zero. Shifting right by 6 does this, e.g. 0x800 shr 6
                // = 0x20 and 0x400 shr 6 = 0x10.
                ShowLinkList(feature.asset.attributes, onText, s2, 0x70 and (i3 shr 0x6))
                s2.endReplaceGroup()
            } else {
                // The asset follows the same rule: only AssetGroup and SingleAsset are accepted,
                // and anything else throws.
                if (a15 !is SingleAsset) {
                    s2.startReplaceGroup(-1984803346)
                    s2.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                s2.startReplaceGroup(-1399137388)
                bC.a(bo.c(z.b, g.c(8.0f)), s2, 0x6)
                // A caller-supplied assetContent replaces the attribute list for a single asset.
                // The 8dp and 16dp spacers and the footer stay either way.
                if (assetContent != null) {
                    s2.startReplaceGroup(-1399029415)
                    // Shifting right by 9 moves assetContent's pair from 0x6000 into 0x70, e.g.
                    // 0x4000 shr 9 = 0x20 and 0x2000 shr 9 = 0x10.
                    assetContent.invoke(feature.asset, s2, 0x70 and (i3 shr 0x9))
                    s2.endReplaceGroup()
                } else {
                    s2.startReplaceGroup(-1398912793)
                    ShowLinkList(feature.asset.attributes, onText, s2, 0x70 and (i3 shr 0x6))
                    s2.endReplaceGroup()
                }
                bC.a(bo.c(z.b, g.c(16.0f)), s2, 0x6)
                FooterKt.Footer(s2, 0x0)
                s2.endReplaceGroup()
            }
            s2.endReplaceGroup()
        }
        // These close the column first and then the outer box.
        s2.endNode()
        s2.endNode()
    } else {
        s2.skipToGroupEnd()
    }
    // The lambda below captures the values after defaulting, while changed1 is passed on
    // unchanged. So the same defaults are applied again on the next call.
    val finalModifier = modifier
    val finalOnEvent = onEvent
    s2.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeature(finalModifier, feature, finalOnEvent, onText, assetContent, nextComposer, bq.a(changed or 0x1), changed1)
    }
}

/**
 * Draws one header row by its type. An ImageRow shows a remote image, a TextRow a collapsible row,
 * and a SpacerRow a 72dp box. EmptyRow draws nothing, and any other FeatureRow throws
 * NoWhenBranchMatchedException.
 */
private fun ShowFeatureRow(
    row: FeatureRow,
    composer: Composer,
    changed: Int
) {
    val s2 = composer.startRestartGroup(518783866)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.changed(row)) 0x4 else 0x2
    }
    // Only bits 0x1 and 0x2 are tested. The value 0x2 with bit 0x1 clear is the only combination
    // that goes to s2.skipToGroupEnd().
    if (s2.shouldExecute(i2 and 0x3 != 0x2, i2 and 0x1)) {
        if (row is ImageRow) {
            s2.startReplaceGroup(1797928074)
            val z2 = aT.a(aT.a(bo.b(z.b, g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13), g.c(16.0f), 0.0f, 2)
            val az1 = x.a(f.a(), false)
            val hashCode = m.b(s2, 0).hashCode()
            val h1 = s2.currentCompositionLocalMap
            val z3 = s_2.a(s2, z2)
            val a3 = k.a()
            if (s2.applier !is Applier<*>) {
                m.a()
            }
            s2.startReusableNode()
            if (s2.inserting) {
                s2.createNode(a3)
            } else {
                s2.useNode()
            }
            cy.a(s2, az1, k.e())
            cy.a(s2, h1, k.d())
            cy.a(s2, hashCode, k.f())
            cy.a(s2, k.g())
            cy.a(s2, z3, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            ImageKt.RemoteImage(boxScope.a(z.b, f.e()), row.image, null, s2, 0, 0x4)
            s2.endNode()
            s2.endReplaceGroup()
        } else if (row is TextRow) {
            s2.startReplaceGroup(1798326734)
            val z4 = bo.a(z.b, 0.0f, 1)
            L.b(
                aT.a(z4, g.c(16.0f), g.c(16.0f), g.c(16.0f), 0.0f, 8), null, null, null, null,
                androidx.compose.d.d.j_2.a(1549975813, true, { scope: I, composer3: Composer, i9: Int ->
                    ShowTextRowBody(row, scope, composer3, i9)
                }, s2, 54),
                s2, 0x30000, 0x1e
            )
            s2.endReplaceGroup()
        } else if (row is SpacerRow) {
            s2.startReplaceGroup(1800208899)
            val z6 = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13)
            val az3 = x.a(f.a(), false)
            val hashCode1 = m.b(s2, 0).hashCode()
            val h2 = s2.currentCompositionLocalMap
            val z7 = s_2.a(s2, z6)
            val a8 = k.a()
            if (s2.applier !is Applier<*>) {
                m.a()
            }
            s2.startReusableNode()
            if (s2.inserting) {
                s2.createNode(a8)
            } else {
                s2.useNode()
            }
            cy.a(s2, az3, k.e())
            cy.a(s2, h2, k.d())
            cy.a(s2, hashCode1, k.f())
            cy.a(s2, k.g())
            cy.a(s2, z7, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            val d1 = dJ.a(s2, dJ.b).q()
            eW.a(boxScope.a(z.b, f.e()), d1, 0.0f, 0L, 0, 0.0f, s2, 0x0, 0x3c)
            s2.endNode()
            s2.endReplaceGroup()
        } else {
            // EmptyRow is matched by equality, not by type.
            if (row != EmptyRow) {
                s2.startReplaceGroup(335093116)
                s2.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            s2.startReplaceGroup(1800518620)
            s2.endReplaceGroup()
        }
    } else {
        s2.skipToGroupEnd()
    }
    s2.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeatureRow(row, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Builds the bordered action bar. The options value is read from feature here and handed to every
 * action, so below, options and feature.options are the same object.
 */
private fun ShowFeatureHeader(
    modifier: z,
    feature: FeatureItem,
    onEvent: (FeatureEvent) -> Any,
    composer: Composer,
    changed: Int
) {
    val s2 = composer.startRestartGroup(-688828569)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.changed(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s2.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s2.changedInstance(onEvent)) 0x100 else 0x80
    }
    // With three parameters the mask is 0x93 and the skipping value is 0x92.
    if (s2.shouldExecute(i2 and 0x93 != 0x92, i2 and 0x1)) {
        val options = feature.options
        val z1 = bo.a(modifier, 0.0f, 1)
        val a2 = Dimens.borderWidth()
        val a4 = BorderKt.sideBorder(z1, null, null, null, BorderLine(a2, dJ.a(s2, dJ.b).A()), 0x7)
        val z2 = aT.a(aT.a(a4, g.c(8.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, g.c(8.0f), 0x7)
        af.a(
            z2, a.a(g.c(8.0f)), null, null, 0x0, 0x0,
            androidx.compose.d.d.j_2.a(1325925388, true, { scope: aq, composer4: Composer, i9: Int ->
                ShowFeatureHeaderBody(feature, onEvent, options, scope, composer4, i9)
            }, s2, 54),
            s2, 0x180030, 0x3c
        )
    } else {
        s2.skipToGroupEnd()
    }
    s2.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowFeatureHeader(modifier, feature, onEvent, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Builds the route and edit-link buttons. It is used when options.linkEnabled is set and
 * useSecondaryLink is not.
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
    val s4 = composer.startRestartGroup(1459772611)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s4.changedInstance(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s4.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s4.changed(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i2 = i2 or if (s4.changed(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i2 = i2 or if (s4.changed(label)) 0x4000 else 0x2000
    }
    if (s4.shouldExecute(i2 and 0x2493 != 0x2492, i2 and 0x1)) {
        // Visibility reads feature.options, while the event is built from options. The only caller
        // passes feature.options, so both agree.
        if (feature.options.canRoute) {
            s4.startReplaceGroup(1542276214)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.route(MapStringRes), s4, 0x0)
            // The click lambda is rebuilt on onEvent (pair 0x4), feature, or options (pair 0x100).
            // Label does not go into RouteEvent, so it is not a key here.
            val z2 = (i2 and 0xe == 0x4) or s4.changedInstance(feature) or (i2 and 0x380 == 0x100)
            var o = s4.rememberedValue()
            if (z2 || o === Composer.Empty) {
                val function1: () -> Unit = { emitRouteEvent(onEvent, feature, options) }
                s4.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.endReplaceGroup()
        } else {
            s4.startReplaceGroup(1542684639)
            s4.endReplaceGroup()
        }
        // The edit link also needs a GeometryFeature with a non-empty geometry and a non-null
        // label. It can appear together with the route button.
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null && feature.options.canEdit) {
            s4.startReplaceGroup(1542903654)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.editLink(MapStringRes), s4, 0x0)
            // The label pair (0xe000 == 0x4000) is a key because label goes into LinkEvent. Model
            // is not a key, since the event takes feature.geometry.
            val z2 = (i2 and 0xe == 0x4) or (i2 and 0x380 == 0x100) or s4.changedInstance(feature) or (i2 and 0xe000 == 0x4000)
            var o = s4.rememberedValue()
            if (z2 || o === Composer.Empty) {
                val function1: () -> Unit = { emitLinkEvent(onEvent, options, feature, label) }
                s4.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.endReplaceGroup()
        } else {
            s4.startReplaceGroup(1543481215)
            s4.endReplaceGroup()
        }
    } else {
        s4.skipToGroupEnd()
    }
    s4.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowNavigateAction(onEvent, feature, options, model, label, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Builds a single link button. It follows the same geometry and label rules as the edit link but
 * has no canEdit check.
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
    val s4 = composer.startRestartGroup(1770622737)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s4.changedInstance(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s4.changedInstance(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s4.changed(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i2 = i2 or if (s4.changed(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i2 = i2 or if (s4.changed(label)) 0x4000 else 0x2000
    }
    if (s4.shouldExecute(i2 and 0x2493 != 0x2492, i2 and 0x1)) {
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null) {
            s4.startReplaceGroup(2128972226)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.link(MapStringRes), s4, 0x0)
            val z4 = (i2 and 0xe == 0x4) or (i2 and 0x380 == 0x100) or s4.changedInstance(feature) or (i2 and 0xe000 == 0x4000)
            var o = s4.rememberedValue()
            if (z4 || o === Composer.Empty) {
                val function1: () -> Unit = { emitSecondaryLinkEvent(onEvent, options, feature, label) }
                s4.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.endReplaceGroup()
        } else {
            s4.startReplaceGroup(2129540177)
            s4.endReplaceGroup()
        }
    } else {
        s4.skipToGroupEnd()
    }
    s4.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowSecondaryAction(onEvent, feature, options, model, label, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * An icon-and-label button. Only onClick's pair (0x380 == 0x100) decides whether the wrapping
 * click lambda is rebuilt.
 */
private fun ShowActionButton(
    h_: h_2,
    label: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val s3 = composer.startRestartGroup(1476561385)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s3.changed(h_)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s3.changed(label)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s3.changedInstance(onClick)) 0x100 else 0x80
    }
    if (s3.shouldExecute(i2 and 0x93 != 0x92, i2 and 0x1)) {
        val z1 = i2 and 0x380 == 0x100
        var o = s3.rememberedValue()
        if (z1 || o === Composer.Empty) {
            val function1: () -> Unit = { invokeAction(onClick) }
            s3.updateRememberedValue(function1)
            o = function1
        }
        androidx.compose.material3.A.c(
            o as () -> Unit, null, false, null, null, null, null, null, null,
            androidx.compose.d.d.j_2.a(131865190, true, { scope: bl, composer1: Composer, i9: Int ->
                ShowActionButtonBody(h_, label, scope, composer1, i9)
            }, s3, 54),
            s3, 0x30000000, 0x1fe
        )
    } else {
        s3.skipToGroupEnd()
    }
    s3.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowActionButton(h_, label, onClick, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * Lists key/value pairs under a fixed "INFO" heading in a vertically scrolling column. An empty
 * list shows only the heading and the scroll hint.
 */
private fun ShowLinkList(
    list: List<Pair<String, String>>,
    onText: (String) -> Any,
    composer: Composer,
    changed: Int
) {
    val s2 = composer.startRestartGroup(-1087616017)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.changedInstance(list)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s2.changedInstance(onText)) 0x20 else 0x10
    }
    if (s2.shouldExecute(i2 and 0x13 != 0x12, i2 and 0x1)) {
        // The same j goes to the scroll modifier, the scrollbar and ScrollHint, so all three
        // follow one position.
        val j = bE.a(0, s2, 0x0, 0x1)

        // Box holding the scrolling column and the scroll hint
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(s2, 0).hashCode()
        val h1 = s2.currentCompositionLocalMap
        val z5 = s_2.a(s2, z.b)
        val a3 = k.a()
        if (s2.applier !is Applier<*>) {
            m.a()
        }
        s2.startReusableNode()
        if (s2.inserting) {
            s2.createNode(a3)
        } else {
            s2.useNode()
        }
        cy.a(s2, az1, k.e())
        cy.a(s2, h1, k.d())
        cy.a(s2, hashCode, k.f())
        cy.a(s2, k.g())
        cy.a(s2, z5, k.c())

        val boxScope: A = androidx.compose.b.e.B.a
        val z3 = aT.a(
            ScrollbarKt.verticalScrollbar(bE.a(bo.a(z.b, 0.0f, 1), j, false, null, false, 0xe), j, null, s2, 0x0, 0x2),
            0.0f, 0.0f, 0.0f, g.c(16.0f), 7
        )
        val az3 = G.a(a.c(), f.m(), s2, 0x0)
        val hashCode1 = m.b(s2, 0).hashCode()
        val h2 = s2.currentCompositionLocalMap
        val z6 = s_2.a(s2, z3)
        val a10 = k.a()
        if (s2.applier !is Applier<*>) {
            m.a()
        }
        s2.startReusableNode()
        if (s2.inserting) {
            s2.createNode(a10)
        } else {
            s2.useNode()
        }
        cy.a(s2, az3, k.e())
        cy.a(s2, h2, k.d())
        cy.a(s2, hashCode1, k.f())
        cy.a(s2, k.g())
        cy.a(s2, z6, k.c())

        val ax1 = dJ.b(s2, dJ.b).g()
        val a14 = M.f()
        hB.a(
            "INFO", aT.a(z.b, g.c(16.0f), g.c(16.0f), g.c(16.0f), g.c(16.0f)), 0L, null, 0L, null, a14, null, 0L, null,
            androidx.compose.ui.w.f.r.d(androidx.compose.ui.w.f.r.g()), 0L, 0, false, 0, 0, null, ax1, s2,
            0x180006, 0x0, 0x1fbbc
        )
        s2.startReplaceGroup(-1139637079)
        for (element in list) {
            val key = element.first
            val value = element.second
            val z7 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
            hB.a(
                key, z7, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                dJ.b(s2, dJ.b).m(), s2, 0x30, 0x0, 0x1fffc
            )
            if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("www.")) {
                s2.startReplaceGroup(843981795)
                val z8 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                // The lambda is rebuilt when onText's pair reads 0x20 or s2.changed(value) is true,
                // since it captures both.
                val z2 = (i2 and 0x70 == 0x20) or s2.changed(value)
                var o = s2.rememberedValue()
                if (z2 || o === Composer.Empty) {
                    val function1: () -> Unit = { emitText(onText, value) }
                    s2.updateRememberedValue(function1)
                    o = function1
                }
                val z9 = ac.a(z8, false, null, null, null, o as () -> Unit, 0xf)
                val a22 = ThemeColors.link(dJ.a(s2, dJ.b), s2, 0)
                val ax2 = dJ.b(s2, dJ.b).m()
                val ax3 = ax.a(
                    ax2, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    androidx.compose.ui.w.f.t.c(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 0xfff7ff
                )
                hB.a(
                    value, z9, a22, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ax3, s2,
                    0x180000, 0x0, 0x1ffb8
                )
                s2.endReplaceGroup()
            } else {
                s2.startReplaceGroup(844647830)
                val z11 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                val ax4 = dJ.b(s2, dJ.b).m()
                hB.a(
                    value, z11, 0L, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ax4, s2,
                    0x180030, 0x0, 0x1fffc
                )
                s2.endReplaceGroup()
            }
            // This 16dp gap follows every entry, including the last one.
            bC.a(bo.c(z.b, g.c(16.0f)), s2, 0x6)
        }
        s2.endReplaceGroup()
        s2.endNode()
        // ScrollHint is added after the column closes, so it sits in the box next to the column
        // and does not scroll with the entries.
        ScrollHintKt.ScrollHint(boxScope.a(z.b, f.f()), j, false, s2, 0x0, 0x4)
        s2.endNode()
    } else {
        s2.skipToGroupEnd()
    }
    s2.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ShowLinkList(list, onText, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * A collapsible text row: clicking the 72dp header toggles a chart of row.profile below it.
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
        var q1 = composer.rememberedValue()
        if (q1 === Composer.Empty) {
            val q1a = mutableStateOf(false)
            composer.updateRememberedValue(q1a)
            q1 = q1a
        }
        val q2 = q1 as MutableState<Boolean>

        val z1 = androidx.compose.a.s.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), null, null, 3)
        var q3 = composer.rememberedValue()
        if (q3 === Composer.Empty) {
            // The toggle lambda is stored without keys. This holds because it captures only q2,
            // which is itself created once.
            val q3a: () -> Unit = { toggleExpanded(q2) }
            composer.updateRememberedValue(q3a)
            q3 = q3a
        }
        val z2 = ac.a(z1, false, null, null, null, q3 as () -> Unit, 0xf)

        // Clickable header box
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(composer, 0).hashCode()
        val h1 = composer.currentCompositionLocalMap
        val z3 = s_2.a(composer, z2)
        val a4 = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(a4)
        } else {
            composer.useNode()
        }
        cy.a(composer, az1, k.e())
        cy.a(composer, h1, k.d())
        cy.a(composer, hashCode, k.f())
        cy.a(composer, k.g())
        cy.a(composer, z3, k.c())

        val boxScope: A = androidx.compose.b.e.B.a
        val z4 = aT.a(boxScope.a(z.b, f.d()), g.c(16.0f), 0.0f, 0.0f, 0.0f, 0xe)
        dw.a(
            q.a(AppIcon.MountainSide.resource(), composer, 0x0), "expand", z4, 0L, composer,
            0x30 or androidx.compose.ui.h.d.b_2.b, 0x8
        )
        val z5 = aT.a(boxScope.a(z.b, f.d()), g.c(54.0f), 0.0f, 0x2)
        val az3 = G.a(a.c(), f.m(), composer, 0x0)
        val hashCode1 = m.b(composer, 0).hashCode()
        val h2 = composer.currentCompositionLocalMap
        val z6 = s_2.a(composer, z5)
        val a10 = k.a()
        if (composer.applier !is Applier<*>) {
            m.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(a10)
        } else {
            composer.useNode()
        }
        cy.a(composer, az3, k.e())
        cy.a(composer, h2, k.d())
        cy.a(composer, hashCode1, k.f())
        cy.a(composer, k.g())
        cy.a(composer, z6, k.c())

        hB.a(
            row.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0x0, 0x3fffe
        )
        // isBlank() hides a subtitle that is empty or only whitespace.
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

        val z7 = aT.a(boxScope.a(z.b, f.f()), 0.0f, 0.0f, g.c(16.0f), 0.0f, 0xb)
        val eN2 = if (q2.value) IconDrawables.expandLess(DrawableRes) else IconDrawables.expandMore(DrawableRes)
        dw.a(q.a(eN2, composer, 0x0), "expand", z7, 0L, composer, 0x30 or androidx.compose.ui.h.d.b_2.b, 0x8)
        composer.endNode()

        // The 250dp chart box exists only while expanded. It reads the same flag as the arrow icon
        // above.
        if (q2.value) {
            composer.startReplaceGroup(137484747)
            val z8 = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(250.0f)), g.c(16.0f))
            val az5 = x.a(f.a(), false)
            val hashCode2 = m.b(composer, 0).hashCode()
            val h3 = composer.currentCompositionLocalMap
            val z9 = s_2.a(composer, z8)
            val a14 = k.a()
            if (composer.applier !is Applier<*>) {
                m.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(a14)
            } else {
                composer.useNode()
            }
            cy.a(composer, az5, k.e())
            cy.a(composer, h3, k.d())
            cy.a(composer, hashCode2, k.f())
            cy.a(composer, k.g())
            cy.a(composer, z9, k.c())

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
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
        // The cast in emitMultiGeometry relies on this GeometryFeature check.
        if (feature is GeometryFeature && feature.geometry !is EmptyGeometry) {
            composer.startReplaceGroup(-170850971)
            val h_ = ActionDrawables.multiGeometry(DrawableRes)
            val s6 = X.a(MapStrings.showGeometries(MapStringRes), composer, 0x0)
            val z2 = composer.changed(onEvent) or composer.changedInstance(feature)
            var o = composer.rememberedValue()
            if (z2 || o === Composer.Empty) {
                val function1: () -> Unit = { emitMultiGeometry(onEvent, feature) }
                composer.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-170434858)
            composer.endReplaceGroup()
        }
        val model = feature.geometry
        val label = feature.label
        // Only a GeometryModel.Point gets the projected-point button, and emitProjectedPoint's
        // cast depends on this check.
        if (feature is GeometryFeature && model is GeometryModel.Point) {
            composer.startReplaceGroup(-170217765)
            val h_ = IconDrawables.location(DrawableRes)
            val s6 = X.a(LocationStrings.projectedPoint(StringRes), composer, 0x0)
            val z1 = composer.changed(model) or composer.changed(onEvent)
            var o = composer.rememberedValue()
            if (z1 || o === Composer.Empty) {
                val function1: () -> Unit = { emitProjectedPoint(model, onEvent) }
                composer.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-169730538)
            composer.endReplaceGroup()
        }
        // Both link variants get changed = 0, so they work out every flag pair themselves.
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
            val h_ = IconDrawables.coordinates(DrawableRes)
            val s6 = X.a(GeneralStrings.coordinates(StringRes), composer, 0x0)
            val z1 = composer.changed(onEvent) or composer.changed(options)
            var o = composer.rememberedValue()
            if (z1 || o === Composer.Empty) {
                val function1: () -> Unit = { emitCoordinates(onEvent, options) }
                composer.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-168706794)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(-1390913895)
        for (event in feature.extraActions) {
            val z1 = composer.changed(onEvent) or composer.changed(event)
            var o = composer.rememberedValue()
            if (z1 || o === Composer.Empty) {
                val function1: () -> Unit = { emitActionEvent(onEvent, event) }
                composer.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(IconDrawables.activateAndOpen(DrawableRes), event.label, o as () -> Unit, composer, 0x0)
        }
        composer.endReplaceGroup()
        for (event in feature.actions) {
            // Every ActionType needs a branch here; adding a value breaks this when until a branch
            // is added.
            val h_: h_2 = when (event.type) {
                ActionType.ActivateAndOpen -> IconDrawables.activateAndOpen(DrawableRes)
                ActionType.Open -> ActionDrawables.open(DrawableRes)
            }
            val s6 = event.label
            // Each entry is keyed by onEvent and event, so each button keeps a lambda for its own
            // event.
            val z1 = composer.changed(onEvent) or composer.changed(event)
            var o = composer.rememberedValue()
            if (z1 || o === Composer.Empty) {
                val function1: () -> Unit = { emitActionEvent(onEvent, event) }
                composer.updateRememberedValue(function1)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, composer, 0x0)
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Draws a 24dp icon, an 8dp gap, then the label, both aligned with f.k() in scope. The icon has no
 * content description; the label next to it carries the text.
 */
private fun ShowActionButtonBody(
    h_: h_2,
    label: String,
    scope: bl,
    composer: Composer,
    changed: Int
) {
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (composer.changed(scope)) 0x4 else 0x2
    }
    if (composer.shouldExecute(i2 and 0x13 != 0x12, i2 and 0x1)) {
        val z1 = bo.c(scope.a(z.b, f.k()), g.c(24.0f))
        dw.a(q.a(h_, composer, 0), null, z1, 0L, composer, 0x30 or androidx.compose.ui.h.d.b_2.b, 8)
        bC.a(bo.c(z.b, g.c(8.0f)), composer, 6)
        val z2 = scope.a(z.b, f.k())
        val ax1 = dJ.b(composer, dJ.b).m()
        hB.a(
            label, z2, 0L, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ax1, composer,
            1572864, 0, 131004
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Reads q1's value as a Boolean and writes back the negation. A non-Boolean value throws
 * ClassCastException.
 */
private fun toggleExpanded(q1: MutableState<Boolean>) {
    q1.value = !q1.value
}

private fun invokeAction(function0: () -> Unit) {
    function0()
}

private fun emitText(onText: (String) -> Any, text: String) {
    onText(text)
}

private fun emitActionEvent(onEvent: (FeatureEvent) -> Any, actionEvent: ActionEvent) {
    onEvent(actionEvent)
}

/**
 * Wraps the single geometry in a one-element GeometriesModel list. The cast throws
 * ClassCastException for any FeatureItem that is not a GeometryFeature.
 */
private fun emitMultiGeometry(onEvent: (FeatureEvent) -> Any, feature: FeatureItem) {
    onEvent(MultiGeometryEvent(GeometriesModel(mutableListOf((feature as GeometryFeature).geometry)), false))
}

// Projects the point from EPSG:25833 to WGS84 and emits latitude/longitude.
private fun emitProjectedPoint(model: GeometryModel, onEvent: (FeatureEvent) -> Any) {
    // The cast assumes a GeometryModel.Point. project may return null, and !! turns that into a
    // NullPointerException.
    val x = (model as GeometryModel.Point).x
    val y = model.y
    val point = GeometryEngine.project(
        Point(x, y, SpatialReference.create(25833)),
        SpatialReferences.getWgs84()
    )!! as Point
    // In WGS84, y is latitude and x is longitude, hence the swap into ProjectedPointEvent's
    // (latitude, longitude) order.
    val (latitude, longitude) = point.y to point.x
    onEvent(ProjectedPointEvent(latitude, longitude))
}

/**
 * CoordinatesEvent takes layerId before objectId, while LinkEvent below takes objectId before
 * layerId.
 */
private fun emitCoordinates(onEvent: (FeatureEvent) -> Any, options: FeatureOptions) {
    onEvent(CoordinatesEvent(options.layerId, options.objectId))
}

/**
 * RouteEvent carries feature.key, not featureId, so no cast is needed and it works for any
 * FeatureItem.
 */
private fun emitRouteEvent(onEvent: (FeatureEvent) -> Any, feature: FeatureItem, options: FeatureOptions) {
    onEvent(RouteEvent(feature.key, options.layerId, options.objectId))
}

/**
 * This is reached only after canEdit was checked, so the canEdit passed here is always true.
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
 * Builds the same LinkEvent fields as the edit variant. Here canEdit may be either value, since
 * the secondary button does not test it.
 */
private fun emitSecondaryLinkEvent(onEvent: (FeatureEvent) -> Any, options: FeatureOptions, feature: FeatureItem, label: String) {
    onEvent(
        LinkEvent(
            (feature as GeometryFeature).featureId, options.objectId, options.layerId, feature.geometry, label,
            options.canEdit
        )
    )
}
