/** Stand-in for the photo movie library's filter kinds (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.pmu.bean;

/** The movie filters the music album offers. */
public enum FilterType {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, CAMEO, LUT3, LUT4, LUT5
}
