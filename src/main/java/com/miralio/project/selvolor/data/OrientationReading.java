/*
 * Holds four float readings, of which only azimuth can be read, through getAzimuth.
 */
package com.miralio.project.selvolor.data;

public final class OrientationReading {
    private float azimuth, pitch, roll;
    private float magneticField;

    public final float getAzimuth() {
        return azimuth;
    }

}
