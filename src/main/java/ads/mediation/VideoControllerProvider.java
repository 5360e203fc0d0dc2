/*
 * Gives access to the IVideoController binder interface for an ad's video.
 */
package ads.mediation;

import com.google.android.gms.ads.internal.client.IVideoController;

public interface VideoControllerProvider {

    IVideoController getVideoController();
}
