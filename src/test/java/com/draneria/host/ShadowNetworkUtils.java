package com.draneria.host;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of the network check: the library pings a fixed public address, which this machine does not
 * reach; here "the network is up" means the server named by server.url answers a connection.
 */
@Implements(NetworkUtils.class)
public class ShadowNetworkUtils {
    @Implementation
    public static void isAvailableByPingAsync(Utils.Consumer<Boolean> consumer) {
        boolean up;
        try (Socket socket = new Socket()) {
            URI uri = URI.create(System.getProperty("server.url", "http://127.0.0.1:1/"));
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 2000);
            up = true;
        } catch (Exception e) {
            up = false;
        }
        consumer.accept(up);
    }
}
