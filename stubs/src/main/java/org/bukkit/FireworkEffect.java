// Stand-in for Bukkit's FireworkEffect: a colour and a shape, made by its builder.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	private Color color;
	private Type type;

	public static Builder builder() {
		return new Builder();
	}

	public String toString() {
		return color + " " + type;
	}

	public static class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder withColor(Color color) {
			effect.color = color;
			return this;
		}

		public Builder with(Type type) {
			effect.type = type;
			return this;
		}

		public FireworkEffect build() {
			return effect;
		}
	}
}
