// Stand-in for Bukkit's ConsoleCommandSender: the server console, which prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		System.out.println("[Console] " + message);
	}
}
