package app.transcription;

import app.model.LanguageOption;
import app.util.MapUtils;

import java.util.LinkedHashMap;

/**
 * Fixed table of language codes paired with English display names, built once when the class
 * loads.
 */
public abstract class LanguageCodes {
    /**
     * Iteration follows insertion order from the static block, so English comes first and
     * Cantonese last. Class initialization finishes before any other thread can read this field.
     */
    public static final LinkedHashMap languages;

    static {
        // The array length must equal the number of entries. One more entry without growing the
        // array throws ArrayIndexOutOfBoundsException during class loading, which leaves the class
        // unusable. One fewer leaves a trailing null slot that still goes to putAll.
        LanguageOption[] languageOptionArr = new LanguageOption[100];
        // The order is neither alphabetical by code nor by name. It is kept exactly as written, so
        // any sorted list needs its own sort.
        LanguageOption languageOption = new LanguageOption("en", "English");
        languageOptionArr[0] = languageOption;
        LanguageOption languageOption2 = new LanguageOption("zh", "Chinese");
        languageOptionArr[1] = languageOption2;
        LanguageOption languageOption3 = new LanguageOption("de", "German");
        languageOptionArr[2] = languageOption3;
        LanguageOption languageOption4 = new LanguageOption("es", "Spanish");
        languageOptionArr[3] = languageOption4;
        LanguageOption languageOption5 = new LanguageOption("ru", "Russian");
        languageOptionArr[4] = languageOption5;
        LanguageOption languageOption6 = new LanguageOption("ko", "Korean");
        languageOptionArr[5] = languageOption6;
        LanguageOption languageOption7 = new LanguageOption("fr", "French");
        languageOptionArr[6] = languageOption7;
        LanguageOption languageOption8 = new LanguageOption("ja", "Japanese");
        languageOptionArr[7] = languageOption8;
        LanguageOption languageOption9 = new LanguageOption("pt", "Portuguese");
        languageOptionArr[8] = languageOption9;
        LanguageOption languageOption10 = new LanguageOption("tr", "Turkish");
        languageOptionArr[9] = languageOption10;
        LanguageOption languageOption11 = new LanguageOption("pl", "Polish");
        languageOptionArr[10] = languageOption11;
        LanguageOption languageOption12 = new LanguageOption("ca", "Catalan");
        languageOptionArr[11] = languageOption12;
        LanguageOption languageOption13 = new LanguageOption("nl", "Dutch");
        languageOptionArr[12] = languageOption13;
        LanguageOption languageOption14 = new LanguageOption("ar", "Arabic");
        languageOptionArr[13] = languageOption14;
        LanguageOption languageOption15 = new LanguageOption("sv", "Swedish");
        languageOptionArr[14] = languageOption15;
        LanguageOption languageOption16 = new LanguageOption("it", "Italian");
        languageOptionArr[15] = languageOption16;
        LanguageOption languageOption17 = new LanguageOption("id", "Indonesian");
        languageOptionArr[16] = languageOption17;
        LanguageOption languageOption18 = new LanguageOption("hi", "Hindi");
        languageOptionArr[17] = languageOption18;
        LanguageOption languageOption19 = new LanguageOption("fi", "Finnish");
        languageOptionArr[18] = languageOption19;
        LanguageOption languageOption20 = new LanguageOption("vi", "Vietnamese");
        languageOptionArr[19] = languageOption20;
        LanguageOption languageOption21 = new LanguageOption("he", "Hebrew");
        languageOptionArr[20] = languageOption21;
        LanguageOption languageOption22 = new LanguageOption("uk", "Ukrainian");
        languageOptionArr[21] = languageOption22;
        LanguageOption languageOption23 = new LanguageOption("el", "Greek");
        languageOptionArr[22] = languageOption23;
        // Same pattern as the surrounding lines, just without a local; only the array slot
        // matters.
        languageOptionArr[23] = new LanguageOption("ms", "Malay");
        languageOptionArr[24] = new LanguageOption("cs", "Czech");
        languageOptionArr[25] = new LanguageOption("ro", "Romanian");
        LanguageOption languageOption24 = new LanguageOption("da", "Danish");
        languageOptionArr[26] = languageOption24;
        LanguageOption languageOption25 = new LanguageOption("hu", "Hungarian");
        languageOptionArr[27] = languageOption25;
        LanguageOption languageOption26 = new LanguageOption("ta", "Tamil");
        languageOptionArr[28] = languageOption26;
        LanguageOption languageOption27 = new LanguageOption("no", "Norwegian");
        languageOptionArr[29] = languageOption27;
        LanguageOption languageOption28 = new LanguageOption("th", "Thai");
        languageOptionArr[30] = languageOption28;
        LanguageOption languageOption29 = new LanguageOption("ur", "Urdu");
        languageOptionArr[31] = languageOption29;
        LanguageOption languageOption30 = new LanguageOption("hr", "Croatian");
        languageOptionArr[32] = languageOption30;
        LanguageOption languageOption31 = new LanguageOption("bg", "Bulgarian");
        languageOptionArr[33] = languageOption31;
        LanguageOption languageOption32 = new LanguageOption("lt", "Lithuanian");
        languageOptionArr[34] = languageOption32;
        LanguageOption languageOption33 = new LanguageOption("la", "Latin");
        languageOptionArr[35] = languageOption33;
        LanguageOption languageOption34 = new LanguageOption("mi", "Maori");
        languageOptionArr[36] = languageOption34;
        LanguageOption languageOption35 = new LanguageOption("ml", "Malayalam");
        languageOptionArr[37] = languageOption35;
        LanguageOption languageOption36 = new LanguageOption("cy", "Welsh");
        languageOptionArr[38] = languageOption36;
        LanguageOption languageOption37 = new LanguageOption("sk", "Slovak");
        languageOptionArr[39] = languageOption37;
        LanguageOption languageOption38 = new LanguageOption("te", "Telugu");
        languageOptionArr[40] = languageOption38;
        LanguageOption languageOption39 = new LanguageOption("fa", "Persian");
        languageOptionArr[41] = languageOption39;
        LanguageOption languageOption40 = new LanguageOption("lv", "Latvian");
        languageOptionArr[42] = languageOption40;
        LanguageOption languageOption41 = new LanguageOption("bn", "Bengali");
        languageOptionArr[43] = languageOption41;
        LanguageOption languageOption42 = new LanguageOption("sr", "Serbian");
        languageOptionArr[44] = languageOption42;
        LanguageOption languageOption43 = new LanguageOption("az", "Azerbaijani");
        languageOptionArr[45] = languageOption43;
        LanguageOption languageOption44 = new LanguageOption("sl", "Slovenian");
        languageOptionArr[46] = languageOption44;
        LanguageOption languageOption45 = new LanguageOption("kn", "Kannada");
        languageOptionArr[47] = languageOption45;
        LanguageOption languageOption46 = new LanguageOption("et", "Estonian");
        languageOptionArr[48] = languageOption46;
        LanguageOption languageOption47 = new LanguageOption("mk", "Macedonian");
        languageOptionArr[49] = languageOption47;
        LanguageOption languageOption48 = new LanguageOption("br", "Breton");
        languageOptionArr[50] = languageOption48;
        LanguageOption languageOption49 = new LanguageOption("eu", "Basque");
        languageOptionArr[51] = languageOption49;
        LanguageOption languageOption50 = new LanguageOption("is", "Icelandic");
        languageOptionArr[52] = languageOption50;
        LanguageOption languageOption51 = new LanguageOption("hy", "Armenian");
        languageOptionArr[53] = languageOption51;
        LanguageOption languageOption52 = new LanguageOption("ne", "Nepali");
        languageOptionArr[54] = languageOption52;
        LanguageOption languageOption53 = new LanguageOption("mn", "Mongolian");
        languageOptionArr[55] = languageOption53;
        LanguageOption languageOption54 = new LanguageOption("bs", "Bosnian");
        languageOptionArr[56] = languageOption54;
        LanguageOption languageOption55 = new LanguageOption("kk", "Kazakh");
        languageOptionArr[57] = languageOption55;
        LanguageOption languageOption56 = new LanguageOption("sq", "Albanian");
        languageOptionArr[58] = languageOption56;
        LanguageOption languageOption57 = new LanguageOption("sw", "Swahili");
        languageOptionArr[59] = languageOption57;
        LanguageOption languageOption58 = new LanguageOption("gl", "Galician");
        languageOptionArr[60] = languageOption58;
        LanguageOption languageOption59 = new LanguageOption("mr", "Marathi");
        languageOptionArr[61] = languageOption59;
        LanguageOption languageOption60 = new LanguageOption("pa", "Punjabi");
        languageOptionArr[62] = languageOption60;
        LanguageOption languageOption61 = new LanguageOption("si", "Sinhala");
        languageOptionArr[63] = languageOption61;
        LanguageOption languageOption62 = new LanguageOption("km", "Khmer");
        languageOptionArr[64] = languageOption62;
        LanguageOption languageOption63 = new LanguageOption("sn", "Shona");
        languageOptionArr[65] = languageOption63;
        LanguageOption languageOption64 = new LanguageOption("yo", "Yoruba");
        languageOptionArr[66] = languageOption64;
        LanguageOption languageOption65 = new LanguageOption("so", "Somali");
        languageOptionArr[67] = languageOption65;
        LanguageOption languageOption66 = new LanguageOption("af", "Afrikaans");
        languageOptionArr[68] = languageOption66;
        LanguageOption languageOption67 = new LanguageOption("oc", "Occitan");
        languageOptionArr[69] = languageOption67;
        LanguageOption languageOption68 = new LanguageOption("ka", "Georgian");
        languageOptionArr[70] = languageOption68;
        LanguageOption languageOption69 = new LanguageOption("be", "Belarusian");
        languageOptionArr[71] = languageOption69;
        LanguageOption languageOption70 = new LanguageOption("tg", "Tajik");
        languageOptionArr[72] = languageOption70;
        LanguageOption languageOption71 = new LanguageOption("sd", "Sindhi");
        languageOptionArr[73] = languageOption71;
        LanguageOption languageOption72 = new LanguageOption("gu", "Gujarati");
        languageOptionArr[74] = languageOption72;
        LanguageOption languageOption73 = new LanguageOption("am", "Amharic");
        languageOptionArr[75] = languageOption73;
        LanguageOption languageOption74 = new LanguageOption("yi", "Yiddish");
        languageOptionArr[76] = languageOption74;
        LanguageOption languageOption75 = new LanguageOption("lo", "Lao");
        languageOptionArr[77] = languageOption75;
        LanguageOption languageOption76 = new LanguageOption("uz", "Uzbek");
        languageOptionArr[78] = languageOption76;
        LanguageOption languageOption77 = new LanguageOption("fo", "Faroese");
        languageOptionArr[79] = languageOption77;
        LanguageOption languageOption78 = new LanguageOption("ht", "Haitian Creole");
        languageOptionArr[80] = languageOption78;
        LanguageOption languageOption79 = new LanguageOption("ps", "Pashto");
        languageOptionArr[81] = languageOption79;
        LanguageOption languageOption80 = new LanguageOption("tk", "Turkmen");
        languageOptionArr[82] = languageOption80;
        LanguageOption languageOption81 = new LanguageOption("nn", "Nynorsk");
        languageOptionArr[83] = languageOption81;
        LanguageOption languageOption82 = new LanguageOption("mt", "Maltese");
        languageOptionArr[84] = languageOption82;
        LanguageOption languageOption83 = new LanguageOption("sa", "Sanskrit");
        languageOptionArr[85] = languageOption83;
        LanguageOption languageOption84 = new LanguageOption("lb", "Luxembourgish");
        languageOptionArr[86] = languageOption84;
        LanguageOption languageOption85 = new LanguageOption("my", "Myanmar");
        languageOptionArr[87] = languageOption85;
        LanguageOption languageOption86 = new LanguageOption("bo", "Tibetan");
        languageOptionArr[88] = languageOption86;
        LanguageOption languageOption87 = new LanguageOption("tl", "Tagalog");
        languageOptionArr[89] = languageOption87;
        LanguageOption languageOption88 = new LanguageOption("mg", "Malagasy");
        languageOptionArr[90] = languageOption88;
        LanguageOption languageOption89 = new LanguageOption("as", "Assamese");
        languageOptionArr[91] = languageOption89;
        LanguageOption languageOption90 = new LanguageOption("tt", "Tatar");
        languageOptionArr[92] = languageOption90;
        // Not every code has two letters: "haw" here and "yue" at the end have three, so code that
        // assumes a fixed length would misread them.
        LanguageOption languageOption91 = new LanguageOption("haw", "Hawaiian");
        languageOptionArr[93] = languageOption91;
        LanguageOption languageOption92 = new LanguageOption("ln", "Lingala");
        languageOptionArr[94] = languageOption92;
        LanguageOption languageOption93 = new LanguageOption("ha", "Hausa");
        languageOptionArr[95] = languageOption93;
        LanguageOption languageOption94 = new LanguageOption("ba", "Bashkir");
        languageOptionArr[96] = languageOption94;
        LanguageOption languageOption95 = new LanguageOption("jw", "Javanese");
        languageOptionArr[97] = languageOption95;
        LanguageOption languageOption96 = new LanguageOption("su", "Sundanese");
        languageOptionArr[98] = languageOption96;
        // The last entry fills index 99, the final slot of the 100-element array.
        LanguageOption languageOption97 = new LanguageOption("yue", "Cantonese");
        languageOptionArr[99] = languageOption97;
        // Sized from the entry count; keep this number equal to the array length when entries
        // change.
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(100));
        // If two options produce the same key, LinkedHashMap keeps the first position but the
        // later value, so a duplicate quietly leaves fewer than 100 entries.
        MapUtils.putAll(map, languageOptionArr);
        languages = map;
    }
}
