/*
 * Two suspend function objects, each sending at most one FeatureEvent, that check the feature and
 * its options every time they run.
 */
package no.callelor.feature.map.mapfeatures.info

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.callelor.common.model.map.EmptyGeometry
import no.callelor.common.model.map.GeometriesModel
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureEvent
import no.callelor.feature.map.mapfeatures.details.info.model.FeatureItem
import no.callelor.feature.map.mapfeatures.details.info.model.GeometryFeature
import no.callelor.feature.map.mapfeatures.details.info.model.LinkEvent
import no.callelor.feature.map.mapfeatures.details.info.model.MultiGeometryEvent

/**
 * Run once when the panel shows: with options.openInEditMode, sends the edit link's LinkEvent, where the edit
 * link's own conditions hold.
 */
class OpenInEditModeEffect(
    private val feature: FeatureItem,
    private val onEvent: ((FeatureEvent) -> Any)?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val options = feature.options
        val label = feature.label
        // All six checks must pass: a callback, the flag, a GeometryFeature, a real geometry, a
        // label and canEdit; with openInEditMode set but canEdit false, nothing is sent.
        if (onEvent != null && options.openInEditMode && feature is GeometryFeature && feature.geometry !is EmptyGeometry &&
            label != null && options.canEdit
        ) {
            // Smart casts from the checks allow featureId and the non-null label here, and the
            // canEdit the event repeats is always true at this point.
            onEvent(LinkEvent(feature.featureId, options.objectId, options.layerId, feature.geometry, label, options.canEdit))
        }
    }
}

/** Run each time the header row changes: marks the shown geometry feature on the map. */
class FeatureRowEffect(
    private val feature: FeatureItem,
    private val onEvent: ((FeatureEvent) -> Any)?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (onEvent != null && feature is GeometryFeature && feature.geometry !is EmptyGeometry) {
            // The list holds only this feature's geometry, and highlightOnly is true, unlike the
            // event from the Show geometries button.
            onEvent(MultiGeometryEvent(GeometriesModel(mutableListOf(feature.geometry)), true))
        }
    }
}
