// Stand-in server (see StubServer): one area of the product server's endpoints.
package com.evvaza.stubserver;

public interface Api {
    /** Registers this area's endpoints with server.route (or server.raw). */
    void routes(StubServer server);
}
