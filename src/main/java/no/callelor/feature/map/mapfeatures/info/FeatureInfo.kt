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
import androidx.compose.b.e.l
import androidx.compose.b.e.x
import androidx.compose.d.ab
import androidx.compose.d.bq
import androidx.compose.d.cy
import androidx.compose.d.m
import androidx.compose.d.s
import androidx.compose.d.t
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.L
import androidx.compose.material3.dJ
import androidx.compose.material3.dw
import androidx.compose.material3.eW
import androidx.compose.material3.hB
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
    assetContent: ((SingleAsset, s, Int) -> Unit)?,
    composer: s,
    changed: Int,
    changed1: Int
) {
    var modifier = modifier
    var onEvent = onEvent
    val s2 = composer.c(321071774)
    var i3 = changed
    // Bit 0x1 in changed1 marks modifier as left out. It is then flagged 0x6 and replaced by z.b
    // below. Bit 0x4 does the same for onEvent, which becomes null.
    if (changed1 and 0x1 != 0) {
        i3 = i3 or 0x6
    } else if (changed and 0x6 == 0) {
        i3 = i3 or if (s2.b(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i3 = i3 or if (s2.c(feature)) 0x20 else 0x10
    }
    if (changed1 and 0x4 != 0) {
        i3 = i3 or 0x180
    } else if (changed and 0x180 == 0) {
        i3 = i3 or if (s2.c(onEvent)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i3 = i3 or if (s2.c(onText)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i3 = i3 or if (s2.c(assetContent)) 0x4000 else 0x2000
    }
    // The first argument is false only when the masked bits equal 0x2492. That means bit 0x1 is
    // clear and each of the five parameters holds its lower marker (0x2, 0x10, 0x80, 0x400,
    // 0x2000). Any other mix runs the body; the exact match calls s2.m() instead.
    if (s2.a(i3 and 0x2493 != 0x2492, i3 and 0x1)) {
        if (changed1 and 0x1 != 0) {
            modifier = z.b
        }
        if (changed1 and 0x4 != 0) {
            onEvent = null
        }

        // The stored effect object is rebuilt when s2.c(feature) is true, when onEvent's pair
        // reads 0x100, or when the slot still holds t.a(). Otherwise the stored object is reused
        // with the feature and onEvent it captured.
        val z2 = s2.c(feature) or (i3 and 0x380 == 0x100)
        var o = s2.s()
        if (z2 || o === t.a()) {
            o = OpenInEditModeEffect(feature, onEvent, null)
            s2.a(o)
        }
        // This effect is keyed by a fixed string, while the next one is keyed by feature.header.
        ab.a("open_in_edit_mode", o as Function2<*, *, *>, s2, 0x6)

        val t1 = feature.header
        val z3 = s2.c(feature) or (i3 and 0x380 == 0x100)
        var o2 = s2.s()
        if (z3 || o2 === t.a()) {
            o2 = FeatureRowEffect(feature, onEvent, null)
            s2.a(o2)
        }
        ab.a(t1, o2 as Function2<*, *, *>, s2, 0x0)

        // Outer box
        val z4 = bo.c(bo.a(modifier, 0.0f, 1), 0.0f, g.c(1.0f), 1)
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(s2, 0).hashCode()
        val h1 = s2.t()
        val z5 = s_2.a(s2, z4)
        val a3 = k.a()
        if (s2.a() !is androidx.compose.d.c) {
            m.a()
        }
        s2.o()
        if (s2.b()) {
            s2.a(a3)
        } else {
            s2.p()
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
        val h2 = s2.t()
        val z7 = s_2.a(s2, z6)
        val a7 = k.a()
        if (s2.a() !is androidx.compose.d.c) {
            m.a()
        }
        s2.o()
        if (s2.b()) {
            s2.a(a7)
        } else {
            s2.p()
        }
        cy.a(s2, az3, k.e())
        cy.a(s2, h2, k.d())
        cy.a(s2, hashCode1, k.f())
        cy.a(s2, k.g())
        cy.a(s2, z7, k.c())

        // ShowFeatureHeader needs a non-null onEvent. Without one, the whole action bar is left
        // out, but the header row below still renders.
        if (onEvent != null) {
            s2.b(-1399899399)
            // ShowFeatureHeader keeps modifier, feature and onEvent at the same flag slots as here
            // (0x6, 0x30, 0x180). So the feature and onEvent bits of i3 are copied unshifted. The
            // value 0x6 is fixed because z.b is passed, not modifier.
            ShowFeatureHeader(z.b, feature, onEvent, s2, 0x6 or (0x70 and i3) or (0x380 and i3))
            s2.h()
        } else {
            s2.b(-1399700472)
            s2.h()
        }

        ShowFeatureRow(feature.header, s2, 0x0)

        if (feature is MediaItem) {
            s2.b(-1399551021)
            MediaViewKt.MediaView(z.b, feature.media, s2, 0x6)
            s2.h()
        } else {
            // Only MediaItem and GeometryFeature are handled. Any other FeatureItem throws
            // NoWhenBranchMatchedException.
            if (feature !is GeometryFeature) {
                s2.b(-1984811157)
                s2.h()
                throw NoWhenBranchMatchedException()
            }
            s2.b(-1399361580)
            val a15 = feature.asset

            // An AssetGroup lists its attributes with no spacers or footer; those belong only to
            // the SingleAsset branch.
            if (a15 is AssetGroup) {
                s2.b(-1399311081)
                // onText's flag pair sits at 0xc00 in i3 and must land at 0x30 in ShowLinkList,
                // whose list slot 0x6 stays zero. Shifting right by 6 does this, e.g. 0x800 shr 6
                // = 0x20 and 0x400 shr 6 = 0x10.
                ShowLinkList((feature.asset as AssetGroup).attributes, onText, s2, 0x70 and (i3 shr 0x6))
                s2.h()
            } else {
                // The asset follows the same rule: only AssetGroup and SingleAsset are accepted,
                // and anything else throws.
                if (a15 !is SingleAsset) {
                    s2.b(-1984803346)
                    s2.h()
                    throw NoWhenBranchMatchedException()
                }
                s2.b(-1399137388)
                bC.a(bo.c(z.b, g.c(8.0f)), s2, 0x6)
                // A caller-supplied assetContent replaces the attribute list for a single asset.
                // The 8dp and 16dp spacers and the footer stay either way.
                if (assetContent != null) {
                    s2.b(-1399029415)
                    // Shifting right by 9 moves assetContent's pair from 0x6000 into 0x70, e.g.
                    // 0x4000 shr 9 = 0x20 and 0x2000 shr 9 = 0x10.
                    assetContent.invoke(feature.asset as SingleAsset, s2, 0x70 and (i3 shr 0x9))
                    s2.h()
                } else {
                    s2.b(-1398912793)
                    ShowLinkList((feature.asset as SingleAsset).attributes, onText, s2, 0x70 and (i3 shr 0x6))
                    s2.h()
                }
                bC.a(bo.c(z.b, g.c(16.0f)), s2, 0x6)
                FooterKt.Footer(s2, 0x0)
                s2.h()
            }
            s2.h()
        }
        // These close the column first and then the outer box.
        s2.q()
        s2.q()
    } else {
        s2.m()
    }
    // The lambda below captures the values after defaulting, while changed1 is passed on
    // unchanged. So the same defaults are applied again on the next call.
    val finalModifier = modifier
    val finalOnEvent = onEvent
    s2.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s2 = composer.c(518783866)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.b(row)) 0x4 else 0x2
    }
    // Only bits 0x1 and 0x2 are tested. The value 0x2 with bit 0x1 clear is the only combination
    // that goes to s2.m().
    if (s2.a(i2 and 0x3 != 0x2, i2 and 0x1)) {
        if (row is ImageRow) {
            s2.b(1797928074)
            val z2 = aT.a(aT.a(bo.b(z.b, g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13), g.c(16.0f), 0.0f, 2)
            val az1 = x.a(f.a(), false)
            val hashCode = m.b(s2, 0).hashCode()
            val h1 = s2.t()
            val z3 = s_2.a(s2, z2)
            val a3 = k.a()
            if (s2.a() !is androidx.compose.d.c) {
                m.a()
            }
            s2.o()
            if (s2.b()) {
                s2.a(a3)
            } else {
                s2.p()
            }
            cy.a(s2, az1, k.e())
            cy.a(s2, h1, k.d())
            cy.a(s2, hashCode, k.f())
            cy.a(s2, k.g())
            cy.a(s2, z3, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            ImageKt.RemoteImage(boxScope.a(z.b, f.e()), row.image, null, s2, 0, 0x4)
            s2.q()
            s2.h()
        } else if (row is TextRow) {
            s2.b(1798326734)
            val z4 = bo.a(z.b, 0.0f, 1)
            val c1 = g.c(16.0f)
            L.b(
                aT.a(z4, g.c(16.0f), c1, g.c(16.0f), 0.0f, 8), null, null, null, null,
                androidx.compose.d.d.j_2.a(1549975813, true, { scope: I, composer3: s, i9: Int ->
                    ShowTextRowBody(row, scope, composer3, i9)
                }, s2, 54),
                s2, 0x30000, 0x1e
            )
            s2.h()
        } else if (row is SpacerRow) {
            s2.b(1800208899)
            val z6 = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), 0.0f, g.c(16.0f), 0.0f, 0.0f, 13)
            val az3 = x.a(f.a(), false)
            val hashCode1 = m.b(s2, 0).hashCode()
            val h2 = s2.t()
            val z7 = s_2.a(s2, z6)
            val a8 = k.a()
            if (s2.a() !is androidx.compose.d.c) {
                m.a()
            }
            s2.o()
            if (s2.b()) {
                s2.a(a8)
            } else {
                s2.p()
            }
            cy.a(s2, az3, k.e())
            cy.a(s2, h2, k.d())
            cy.a(s2, hashCode1, k.f())
            cy.a(s2, k.g())
            cy.a(s2, z7, k.c())

            val boxScope: A = androidx.compose.b.e.B.a
            val d1 = dJ.a(s2, dJ.b).q()
            eW.a(boxScope.a(z.b, f.e()), d1, 0.0f, 0L, 0, 0.0f, s2, 0x0, 0x3c)
            s2.q()
            s2.h()
        } else {
            // EmptyRow is matched by equality, not by type.
            if (row != EmptyRow) {
                s2.b(335093116)
                s2.h()
                throw NoWhenBranchMatchedException()
            }
            s2.b(1800518620)
            s2.h()
        }
    } else {
        s2.m()
    }
    s2.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s2 = composer.c(-688828569)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.b(modifier)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s2.c(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s2.c(onEvent)) 0x100 else 0x80
    }
    // With three parameters the mask is 0x93 and the skipping value is 0x92.
    if (s2.a(i2 and 0x93 != 0x92, i2 and 0x1)) {
        val options = feature.options
        val z1 = bo.a(modifier, 0.0f, 1)
        val a2 = Dimens.borderWidth()
        val a4 = BorderKt.sideBorder(z1, null, null, null, BorderLine(a2, dJ.a(s2, dJ.b).A()), 0x7)
        val z2 = aT.a(aT.a(a4, g.c(8.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, g.c(8.0f), 0x7)
        af.a(
            z2, a.a(g.c(8.0f)) as l, null, null, 0x0, 0x0,
            androidx.compose.d.d.j_2.a(1325925388, true, { scope: aq, composer4: s, i9: Int ->
                ShowFeatureHeaderBody(feature, onEvent, options, scope, composer4, i9)
            }, s2, 54),
            s2, 0x180030, 0x3c
        )
    } else {
        s2.m()
    }
    s2.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s4 = composer.c(1459772611)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s4.c(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s4.c(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s4.b(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i2 = i2 or if (s4.b(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i2 = i2 or if (s4.b(label)) 0x4000 else 0x2000
    }
    if (s4.a(i2 and 0x2493 != 0x2492, i2 and 0x1)) {
        // Visibility reads feature.options, while the event is built from options. The only caller
        // passes feature.options, so both agree.
        if (feature.options.canRoute) {
            s4.b(1542276214)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.route(MapStringRes), s4, 0x0)
            // The click lambda is rebuilt on onEvent (pair 0x4), feature, or options (pair 0x100).
            // Label does not go into RouteEvent, so it is not a key here.
            val z2 = (i2 and 0xe == 0x4) or s4.c(feature) or (i2 and 0x380 == 0x100)
            var o = s4.s()
            if (z2 || o === t.a()) {
                val function1: () -> Unit = { emitRouteEvent(onEvent, feature, options) }
                s4.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.h()
        } else {
            s4.b(1542684639)
            s4.h()
        }
        // The edit link also needs a GeometryFeature with a non-empty geometry and a non-null
        // label. It can appear together with the route button.
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null && feature.options.canEdit) {
            s4.b(1542903654)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.editLink(MapStringRes), s4, 0x0)
            // The label pair (0xe000 == 0x4000) is a key because label goes into LinkEvent. Model
            // is not a key, since the event takes feature.geometry.
            val z2 = (i2 and 0xe == 0x4) or (i2 and 0x380 == 0x100) or s4.c(feature) or (i2 and 0xe000 == 0x4000)
            var o = s4.s()
            if (z2 || o === t.a()) {
                val function1: () -> Unit = { emitLinkEvent(onEvent, options, feature, label) }
                s4.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.h()
        } else {
            s4.b(1543481215)
            s4.h()
        }
    } else {
        s4.m()
    }
    s4.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s4 = composer.c(1770622737)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s4.c(onEvent)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s4.c(feature)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s4.b(options)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        i2 = i2 or if (s4.b(model)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        i2 = i2 or if (s4.b(label)) 0x4000 else 0x2000
    }
    if (s4.a(i2 and 0x2493 != 0x2492, i2 and 0x1)) {
        if (feature is GeometryFeature && model !is EmptyGeometry && label != null) {
            s4.b(2128972226)
            val h_ = IconDrawables.externalLink(DrawableRes)
            val s5 = X.a(MapStrings.link(MapStringRes), s4, 0x0)
            val z4 = (i2 and 0xe == 0x4) or (i2 and 0x380 == 0x100) or s4.c(feature) or (i2 and 0xe000 == 0x4000)
            var o = s4.s()
            if (z4 || o === t.a()) {
                val function1: () -> Unit = { emitSecondaryLinkEvent(onEvent, options, feature, label) }
                s4.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s5, o as () -> Unit, s4, 0x0)
            s4.h()
        } else {
            s4.b(2129540177)
            s4.h()
        }
    } else {
        s4.m()
    }
    s4.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s3 = composer.c(1476561385)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s3.b(h_)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s3.b(label)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        i2 = i2 or if (s3.c(onClick)) 0x100 else 0x80
    }
    if (s3.a(i2 and 0x93 != 0x92, i2 and 0x1)) {
        val z1 = i2 and 0x380 == 0x100
        var o = s3.s()
        if (z1 || o === t.a()) {
            val function1: () -> Unit = { invokeAction(onClick) }
            s3.a(function1 as Any)
            o = function1
        }
        androidx.compose.material3.A.c(
            o as () -> Unit, null, false, null, null, null, null, null, null,
            androidx.compose.d.d.j_2.a(131865190, true, { scope: bl, composer1: s, i9: Int ->
                ShowActionButtonBody(h_, label, scope, composer1, i9)
            }, s3, 54),
            s3, 0x30000000, 0x1fe
        )
    } else {
        s3.m()
    }
    s3.l()?.a { nextComposer: s, _: Int ->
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
    composer: s,
    changed: Int
) {
    val s2 = composer.c(-1087616017)
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (s2.c(list)) 0x4 else 0x2
    }
    if (changed and 0x30 == 0) {
        i2 = i2 or if (s2.c(onText)) 0x20 else 0x10
    }
    if (s2.a(i2 and 0x13 != 0x12, i2 and 0x1)) {
        // The same j goes to the scroll modifier, the scrollbar and ScrollHint, so all three
        // follow one position.
        val j = bE.a(0, s2, 0x0, 0x1)

        // Box holding the scrolling column and the scroll hint
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(s2, 0).hashCode()
        val h1 = s2.t()
        val z5 = s_2.a(s2, z.b)
        val a3 = k.a()
        if (s2.a() !is androidx.compose.d.c) {
            m.a()
        }
        s2.o()
        if (s2.b()) {
            s2.a(a3)
        } else {
            s2.p()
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
        val h2 = s2.t()
        val z6 = s_2.a(s2, z3)
        val a10 = k.a()
        if (s2.a() !is androidx.compose.d.c) {
            m.a()
        }
        s2.o()
        if (s2.b()) {
            s2.a(a10)
        } else {
            s2.p()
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
        s2.b(-1139637079)
        for (element in list) {
            val key = element.first
            val value = element.second
            val z7 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
            hB.a(
                key, z7, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                dJ.b(s2, dJ.b).m(), s2, 0x30, 0x0, 0x1fffc
            )
            if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("www.")) {
                s2.b(843981795)
                val z8 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                // The lambda is rebuilt when onText's pair reads 0x20 or s2.b(value) is true,
                // since it captures both.
                val z2 = (i2 and 0x70 == 0x20) or s2.b(value)
                var o = s2.s()
                if (z2 || o === t.a()) {
                    val function1: () -> Unit = { emitText(onText, value) }
                    s2.a(function1 as Any)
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
                s2.h()
            } else {
                s2.b(844647830)
                val z11 = aT.a(z.b, g.c(16.0f), 0.0f, g.c(16.0f), 0.0f, 0xa)
                val ax4 = dJ.b(s2, dJ.b).m()
                hB.a(
                    value, z11, 0L, null, 0L, null, M.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ax4, s2,
                    0x180030, 0x0, 0x1fffc
                )
                s2.h()
            }
            // This 16dp gap follows every entry, including the last one.
            bC.a(bo.c(z.b, g.c(16.0f)), s2, 0x6)
        }
        s2.h()
        s2.q()
        // ScrollHint is added after the column closes, so it sits in the box next to the column
        // and does not scroll with the entries.
        ScrollHintKt.ScrollHint(boxScope.a(z.b, f.f()), j, false, s2, 0x0, 0x4)
        s2.q()
    } else {
        s2.m()
    }
    s2.l()?.a { nextComposer: s, _: Int ->
        ShowLinkList(list, onText, nextComposer, bq.a(changed or 0x1))
    }
}

/**
 * A collapsible text row: clicking the 72dp header toggles a chart of row.profile below it.
 */
private fun ShowTextRowBody(
    row: TextRow,
    scope: I,
    composer: s,
    changed: Int
) {
    if (composer.a(changed and 0x11 != 0x10, changed and 0x1)) {
        // The expanded flag starts as false and is created only when the slot holds t.a(). Nothing
        // here ties it to row, so it is not reset when row changes.
        var q1 = composer.s()
        if (q1 === t.a()) {
            val q1a = mutableStateOf(false)
            composer.a(q1a)
            q1 = q1a
        }
        val q2 = q1 as MutableState<Boolean>

        val z1 = androidx.compose.a.s.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(72.0f)), null, null, 3)
        var q3 = composer.s()
        if (q3 === t.a()) {
            // The toggle lambda is stored without keys. This holds because it captures only q2,
            // which is itself created once.
            val q3a: () -> Unit = { toggleExpanded(q2) }
            composer.a(q3a as Any)
            q3 = q3a
        }
        val z2 = ac.a(z1, false, null, null, null, q3 as () -> Unit, 0xf)

        // Clickable header box
        val az1 = x.a(f.a(), false)
        val hashCode = m.b(composer, 0).hashCode()
        val h1 = composer.t()
        val z3 = s_2.a(composer, z2)
        val a4 = k.a()
        if (composer.a() !is androidx.compose.d.c) {
            m.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(a4)
        } else {
            composer.p()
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
        val h2 = composer.t()
        val z6 = s_2.a(composer, z5)
        val a10 = k.a()
        if (composer.a() !is androidx.compose.d.c) {
            m.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(a10)
        } else {
            composer.p()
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
            composer.b(226206905)
            val str2 = row.subtitle
            val unnamed = androidx.compose.ui.x.C.a(15)
            hB.a(
                str2, null, ThemeColors.secondaryText(dJ.a(composer, dJ.b), composer, 0), null, unnamed, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6000, 0x0, 0x3ffea
            )
            composer.h()
        } else {
            composer.b(226447961)
            composer.h()
        }
        composer.q()

        val z7 = aT.a(boxScope.a(z.b, f.f()), 0.0f, 0.0f, g.c(16.0f), 0.0f, 0xb)
        val eN2 = if (q2.value as Boolean) IconDrawables.expandLess(DrawableRes) else IconDrawables.expandMore(DrawableRes)
        dw.a(q.a(eN2, composer, 0x0), "expand", z7, 0L, composer, 0x30 or androidx.compose.ui.h.d.b_2.b, 0x8)
        composer.q()

        // The 250dp chart box exists only while expanded. It reads the same flag as the arrow icon
        // above.
        if (q2.value as Boolean) {
            composer.b(137484747)
            val z8 = aT.a(bo.b(bo.a(z.b, 0.0f, 1), g.c(250.0f)), g.c(16.0f))
            val az5 = x.a(f.a(), false)
            val hashCode2 = m.b(composer, 0).hashCode()
            val h3 = composer.t()
            val z9 = s_2.a(composer, z8)
            val a14 = k.a()
            if (composer.a() !is androidx.compose.d.c) {
                m.a()
            }
            composer.o()
            if (composer.b()) {
                composer.a(a14)
            } else {
                composer.p()
            }
            cy.a(composer, az5, k.e())
            cy.a(composer, h3, k.d())
            cy.a(composer, hashCode2, k.f())
            cy.a(composer, k.g())
            cy.a(composer, z9, k.c())

            ProfileChartKt.ProfileChart(
                bo.c(z.b, 0.0f, 1), row.profile, false, composer, 0x6 or (ProfileData.stable shl 0x3), 0x4
            )
            composer.q()
            composer.h()
        } else {
            composer.b(137778813)
            composer.h()
        }
    } else {
        composer.m()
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
    composer: s,
    changed: Int
) {
    val s5 = composer
    if (s5.a(changed and 0x11 != 0x10, changed and 0x1)) {
        // The cast in emitMultiGeometry relies on this GeometryFeature check.
        if (feature is GeometryFeature && feature.geometry !is EmptyGeometry) {
            s5.b(-170850971)
            val h_ = ActionDrawables.multiGeometry(DrawableRes)
            val s6 = X.a(MapStrings.showGeometries(MapStringRes), s5, 0x0)
            val z2 = s5.b(onEvent) or s5.c(feature)
            var o = s5.s()
            if (z2 || o === t.a()) {
                val function1: () -> Unit = { emitMultiGeometry(onEvent, feature) }
                s5.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, s5, 0x0)
            s5.h()
        } else {
            s5.b(-170434858)
            s5.h()
        }
        val model = feature.geometry
        val label = feature.label
        // Only a GeometryModel.Point gets the projected-point button, and emitProjectedPoint's
        // casts depend on this check.
        if (feature is GeometryFeature && model is GeometryModel.Point) {
            s5.b(-170217765)
            val h_ = IconDrawables.location(DrawableRes)
            val s6 = X.a(LocationStrings.projectedPoint(StringRes), s5, 0x0)
            val z1 = s5.b(model) or s5.b(onEvent)
            var o = s5.s()
            if (z1 || o === t.a()) {
                val function1: () -> Unit = { emitProjectedPoint(model, onEvent) }
                s5.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, s5, 0x0)
            s5.h()
        } else {
            s5.b(-169730538)
            s5.h()
        }
        // Both link variants get changed = 0, so they work out every flag pair themselves.
        if (options.linkEnabled) {
            s5.b(-169671111)
            if (options.useSecondaryLink) {
                s5.b(-169617574)
                ShowSecondaryAction(onEvent, feature, options, model, label, s5, 0x0)
                s5.h()
            } else {
                s5.b(-169392731)
                ShowNavigateAction(onEvent, feature, options, model, label, s5, 0x0)
                s5.h()
            }
            s5.h()
        } else {
            s5.b(-169151210)
            s5.h()
        }
        if (options.showCoordinates) {
            s5.b(-169103687)
            val h_ = IconDrawables.coordinates(DrawableRes)
            val s6 = X.a(GeneralStrings.coordinates(StringRes), s5, 0x0)
            val z1 = s5.b(onEvent) or s5.b(options)
            var o = s5.s()
            if (z1 || o === t.a()) {
                val function1: () -> Unit = { emitCoordinates(onEvent, options) }
                s5.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, s5, 0x0)
            s5.h()
        } else {
            s5.b(-168706794)
            s5.h()
        }
        s5.b(-1390913895)
        for (event in feature.extraActions) {
            val z1 = s5.b(onEvent) or s5.b(event)
            var o = s5.s()
            if (z1 || o === t.a()) {
                val function1: () -> Unit = { emitActionEvent(onEvent, event) }
                s5.a(function1 as Any)
                o = function1
            }
            ShowActionButton(IconDrawables.activateAndOpen(DrawableRes), event.label, o as () -> Unit, s5, 0x0)
        }
        s5.h()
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
            val z1 = s5.b(onEvent) or s5.b(event)
            var o = s5.s()
            if (z1 || o === t.a()) {
                val function1: () -> Unit = { emitActionEvent(onEvent, event) }
                s5.a(function1 as Any)
                o = function1
            }
            ShowActionButton(h_, s6, o as () -> Unit, s5, 0x0)
        }
    } else {
        s5.m()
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
    composer: s,
    changed: Int
) {
    var i2 = changed
    if (changed and 0x6 == 0) {
        i2 = i2 or if (composer.b(scope)) 0x4 else 0x2
    }
    if (composer.a(i2 and 0x13 != 0x12, i2 and 0x1)) {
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
        composer.m()
    }
}

/**
 * Reads q1's value as a Boolean and writes back the negation. A non-Boolean value throws
 * ClassCastException.
 */
private fun toggleExpanded(q1: MutableState<Boolean>) {
    q1.value = !(q1.value as Boolean)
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
    // Both casts assume a GeometryModel.Point. project may return null, and !! turns that into a
    // NullPointerException.
    val x = (model as GeometryModel.Point).x
    val y = (model as GeometryModel.Point).y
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
