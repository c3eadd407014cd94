package com.evlavio.main;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886279;

        private string() {
        }
    }

    public static final class xml {
        public static final int beizi_file_path = 2132082692;
        public static final int turbo_gdt_file_path = 2132082716;
        public static final int turbo_ms_file_path = 2132082717;
        public static final int turbo_sigmob_file_path = 2132082718;
        public static final int turbo_tt_file_path = 2132082719;

        private xml() {
        }
    }
}
