// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: the global interceptor,
// asked before every route opens; true means it took the link.
package cn.campusapp.router.interceptor;

import android.content.Context;

public interface Interceptor {
    boolean intercept(Context context, String url);
}
