/*
 * A deprecated interface that adds no members to LegacyAdListenerBase.
 */
package ads.mediation;

@Deprecated
public interface LegacyAdListener extends LegacyAdListenerBase {
}
