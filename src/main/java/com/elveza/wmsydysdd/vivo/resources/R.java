package com.elveza.wmsydysdd.vivo.resources;

public final class R {
	public static final class string {
		public static final int app_name = 0x7f040000;
	}

	public static final class style {
		public static final int UnityThemeSelector = 0x7f050000;
	}

	public static final class xml {
		public static final int network_security_config = 0x7f030002;
	}
}
