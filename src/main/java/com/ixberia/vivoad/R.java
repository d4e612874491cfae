package com.ixberia.vivoad;

public final class R {
    public static final  class xml{
    	public static final int bd_file_paths=0x7f030000;
    	public static final int gdt_file_path=0x7f030001;
    }
}
