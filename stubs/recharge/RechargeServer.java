/* Stand-in for the recharge server (ReCharge/AndroidApi.asmx): serves a data file, keeps balances in memory. */
package recharge;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.*;

public class RechargeServer {
    final Properties data = new Properties();
    public final HttpServer server;

    public RechargeServer(String dataFile, int port) throws IOException {
        data.load(new FileReader(dataFile));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ReCharge/AndroidApi.asmx/", exchange -> {
            Map<String, String> q = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                q.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            byte[] body = answer(exchange.getRequestURI().getPath().replaceAll(".*/", ""), q).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    synchronized String answer(String method, Map<String, String> q) {
        String mobile = q.get("MobileNo");
        String[] account = data.getProperty("account." + mobile, ",0").split(",");
        boolean known = !account[0].isEmpty();
        if (method.equals("Notice")) return reply(true, data.getProperty("notice"), "");
        if (method.equals("ForgotPin")) return reply(known, known ? "PIN sent to " + mobile : "Mobile No not registered", "");
        if (!known || !account[0].equals(q.get("PinNo"))) return reply(false, "Invalid Mobile No or PIN", "");
        if (method.equals("Login")) return reply(true, "Login successful", "");
        if (method.equals("CommissionList")) return reply(true, "Commission list", data.getProperty("commission"));
        int amount = q.get("Amount").matches("\\d{1,6}") ? Integer.parseInt(q.get("Amount")) : 0, balance = Integer.parseInt(account[1]) - amount;
        if (amount == 0) return reply(false, "Invalid amount", "");
        if (balance < 0) return reply(false, "Low balance: " + account[1], "");
        data.setProperty("account." + mobile, account[0] + "," + balance);
        return reply(true, "Recharge of " + amount + " to " + q.get("Number") + " (" + q.get("Operator") + ") done, balance " + balance, "");
    }

    static String reply(boolean success, String message, String data) {
        return "{\"Status\":\"" + (success ? "Success" : "Failure") + "\",\"Message\":\"" + message + "\",\"Data\":[" + data + "]}";
    }
}
