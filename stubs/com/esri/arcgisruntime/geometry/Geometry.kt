// Stand-in for the ArcGIS Runtime geometry classes (not served); projection hands on to proj4j with EPSG codes.
package com.esri.arcgisruntime.geometry

import org.locationtech.proj4j.CRSFactory
import org.locationtech.proj4j.CoordinateTransformFactory
import org.locationtech.proj4j.ProjCoordinate

class SpatialReference private constructor(val wkid: Int) {
    companion object {
        fun create(wkid: Int) = SpatialReference(wkid)
    }
}

object SpatialReferences {
    fun getWgs84() = SpatialReference.create(4326)
}

abstract class Geometry(val spatialReference: SpatialReference)

class Point(val x: Double, val y: Double, spatialReference: SpatialReference) : Geometry(spatialReference)

object GeometryEngine {
    private val crsFactory = CRSFactory()

    /** The geometry in [spatialReference]; null for a geometry that can't be projected. */
    fun project(geometry: Geometry, spatialReference: SpatialReference): Geometry? {
        // Only points are projected, and any other geometry gives null, where GeometryEngine also
        // projects lines and polygons.
        val point = geometry as? Point ?: return null
        val transform = CoordinateTransformFactory().createTransform(
            crsFactory.createFromName("EPSG:${point.spatialReference.wkid}"),
            crsFactory.createFromName("EPSG:${spatialReference.wkid}")
        )
        val projected = transform.transform(ProjCoordinate(point.x, point.y), ProjCoordinate())
        return Point(projected.x, projected.y, spatialReference)
    }
}
