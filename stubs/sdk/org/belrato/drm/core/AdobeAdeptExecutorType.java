/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.AdobeAdeptExecutorType): the Adobe DRM engine the app
 * works through. No engine is present here (see AdobeDRMServices).
 */
package org.belrato.drm.core;

public interface AdobeAdeptExecutorType {
}
