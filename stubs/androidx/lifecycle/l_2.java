// Stand-in for the bundled ads library's ad-response fetcher (not served): nothing is fetched
// here, so the response has no entries.
package androidx.lifecycle;

import app.core.MetadataList;
import app.core.ProtoMessageContract;

public final class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    public MetadataList m(ProtoMessageContract request, x_2 cacheInfo) {
        return new MetadataList(new Object[0]);
    }
}
