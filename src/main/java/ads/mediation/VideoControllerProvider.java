package ads.mediation;

import c2.f2_2;

/**
 * Single accessor for the object this implementer hands out as its video controller.
 */
public interface VideoControllerProvider {

    f2_2 getVideoController();
}
