package com.torbelor.start;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network between the app and mosquitto, as a test needs it: it passes connections on to the
 * broker or holds them unanswered, is cut and comes back, and counts the clients on it.
 */
public final class Link implements Closeable {
    private final int port;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private Thread accepting;

    /** Takes a free port next to the broker's, below the range that outgoing connections draw from. */
    public Link() {
        int candidate = Integer.getInteger("mqtt.port", 18830) + 100;
        while (true) {
            try (ServerSocket free = new ServerSocket(candidate, 50, InetAddress.getLoopbackAddress())) {
                break;
            } catch (IOException taken) {
                candidate++;
            }
        }
        port = candidate;
    }

    public String uri() {
        return "tcp://127.0.0.1:" + port;
    }

    /** Takes connections again; with forward false they are held unanswered until ten quiet seconds end them. */
    public synchronized void up(boolean forward) throws IOException {
        ServerSocket listening = server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        accepting = daemon(() -> {
            while (true) {
                Socket client = listening.accept();
                clients.add(client);
                if (forward) {
                    Socket broker = new Socket("127.0.0.1", Integer.getInteger("mqtt.port", 18830));
                    daemon(() -> pipe(client, broker));
                    daemon(() -> pipe(broker, client));
                } else {
                    client.setSoTimeout(10000);
                    daemon(() -> {
                        try (InputStream in = client.getInputStream()) {
                            while (in.read() >= 0) ;
                        }
                    });
                }
            }
        });
    }

    /** Drops every connection and refuses new ones. */
    public synchronized void cut() throws IOException {
        if (server != null) {
            server.close();
            // the port is free once the accepting thread has left
            try {
                accepting.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        server = null;
        for (Socket client : clients) client.close();
        clients.clear();
    }

    /** The clients connected now. */
    public int clients() {
        clients.removeIf(Socket::isClosed);
        return clients.size();
    }

    @Override
    public void close() throws IOException {
        cut();
    }

    private interface Loop {
        void run() throws IOException;
    }

    private static Thread daemon(Loop loop) {
        Thread thread = new Thread(() -> {
            try {
                loop.run();
            } catch (IOException closed) {
                // the link was cut, or one end went away
            }
        });
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static void pipe(Socket from, Socket to) throws IOException {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) out.write(buffer, 0, n);
        } finally {
            from.close();
            to.close();
        }
    }
}
