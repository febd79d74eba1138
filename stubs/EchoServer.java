// Stand-in for the loyalty API server: on 127.0.0.1:PORT, answers each request with 200 and an echo of it.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class EchoServer {

    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            var echo = new StringBuilder(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.getRequestHeaders().forEach((name, values) -> values.forEach(v -> echo.append("\n" + name + ": " + v)));
            byte[] out = (echo + "\n\n" + new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }
}
