// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: a route, one link to open.
package cn.campusapp.router.route;

public interface IRoute {
    String getUrl();

    boolean open();
}
