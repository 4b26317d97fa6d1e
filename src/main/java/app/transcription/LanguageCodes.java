package app.transcription;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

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
        Pair[] languageOptionArr = new Pair[100];
        // The order is neither alphabetical by code nor by name. It is kept exactly as written, so
        // any sorted list needs its own sort.
        Pair languageOption = new Pair("en", "English");
        languageOptionArr[0] = languageOption;
        Pair languageOption2 = new Pair("zh", "Chinese");
        languageOptionArr[1] = languageOption2;
        Pair languageOption3 = new Pair("de", "German");
        languageOptionArr[2] = languageOption3;
        Pair languageOption4 = new Pair("es", "Spanish");
        languageOptionArr[3] = languageOption4;
        Pair languageOption5 = new Pair("ru", "Russian");
        languageOptionArr[4] = languageOption5;
        Pair languageOption6 = new Pair("ko", "Korean");
        languageOptionArr[5] = languageOption6;
        Pair languageOption7 = new Pair("fr", "French");
        languageOptionArr[6] = languageOption7;
        Pair languageOption8 = new Pair("ja", "Japanese");
        languageOptionArr[7] = languageOption8;
        Pair languageOption9 = new Pair("pt", "Portuguese");
        languageOptionArr[8] = languageOption9;
        Pair languageOption10 = new Pair("tr", "Turkish");
        languageOptionArr[9] = languageOption10;
        Pair languageOption11 = new Pair("pl", "Polish");
        languageOptionArr[10] = languageOption11;
        Pair languageOption12 = new Pair("ca", "Catalan");
        languageOptionArr[11] = languageOption12;
        Pair languageOption13 = new Pair("nl", "Dutch");
        languageOptionArr[12] = languageOption13;
        Pair languageOption14 = new Pair("ar", "Arabic");
        languageOptionArr[13] = languageOption14;
        Pair languageOption15 = new Pair("sv", "Swedish");
        languageOptionArr[14] = languageOption15;
        Pair languageOption16 = new Pair("it", "Italian");
        languageOptionArr[15] = languageOption16;
        Pair languageOption17 = new Pair("id", "Indonesian");
        languageOptionArr[16] = languageOption17;
        Pair languageOption18 = new Pair("hi", "Hindi");
        languageOptionArr[17] = languageOption18;
        Pair languageOption19 = new Pair("fi", "Finnish");
        languageOptionArr[18] = languageOption19;
        Pair languageOption20 = new Pair("vi", "Vietnamese");
        languageOptionArr[19] = languageOption20;
        Pair languageOption21 = new Pair("he", "Hebrew");
        languageOptionArr[20] = languageOption21;
        Pair languageOption22 = new Pair("uk", "Ukrainian");
        languageOptionArr[21] = languageOption22;
        Pair languageOption23 = new Pair("el", "Greek");
        languageOptionArr[22] = languageOption23;
        // Same pattern as the surrounding lines, just without a local; only the array slot
        // matters.
        languageOptionArr[23] = new Pair("ms", "Malay");
        languageOptionArr[24] = new Pair("cs", "Czech");
        languageOptionArr[25] = new Pair("ro", "Romanian");
        Pair languageOption24 = new Pair("da", "Danish");
        languageOptionArr[26] = languageOption24;
        Pair languageOption25 = new Pair("hu", "Hungarian");
        languageOptionArr[27] = languageOption25;
        Pair languageOption26 = new Pair("ta", "Tamil");
        languageOptionArr[28] = languageOption26;
        Pair languageOption27 = new Pair("no", "Norwegian");
        languageOptionArr[29] = languageOption27;
        Pair languageOption28 = new Pair("th", "Thai");
        languageOptionArr[30] = languageOption28;
        Pair languageOption29 = new Pair("ur", "Urdu");
        languageOptionArr[31] = languageOption29;
        Pair languageOption30 = new Pair("hr", "Croatian");
        languageOptionArr[32] = languageOption30;
        Pair languageOption31 = new Pair("bg", "Bulgarian");
        languageOptionArr[33] = languageOption31;
        Pair languageOption32 = new Pair("lt", "Lithuanian");
        languageOptionArr[34] = languageOption32;
        Pair languageOption33 = new Pair("la", "Latin");
        languageOptionArr[35] = languageOption33;
        Pair languageOption34 = new Pair("mi", "Maori");
        languageOptionArr[36] = languageOption34;
        Pair languageOption35 = new Pair("ml", "Malayalam");
        languageOptionArr[37] = languageOption35;
        Pair languageOption36 = new Pair("cy", "Welsh");
        languageOptionArr[38] = languageOption36;
        Pair languageOption37 = new Pair("sk", "Slovak");
        languageOptionArr[39] = languageOption37;
        Pair languageOption38 = new Pair("te", "Telugu");
        languageOptionArr[40] = languageOption38;
        Pair languageOption39 = new Pair("fa", "Persian");
        languageOptionArr[41] = languageOption39;
        Pair languageOption40 = new Pair("lv", "Latvian");
        languageOptionArr[42] = languageOption40;
        Pair languageOption41 = new Pair("bn", "Bengali");
        languageOptionArr[43] = languageOption41;
        Pair languageOption42 = new Pair("sr", "Serbian");
        languageOptionArr[44] = languageOption42;
        Pair languageOption43 = new Pair("az", "Azerbaijani");
        languageOptionArr[45] = languageOption43;
        Pair languageOption44 = new Pair("sl", "Slovenian");
        languageOptionArr[46] = languageOption44;
        Pair languageOption45 = new Pair("kn", "Kannada");
        languageOptionArr[47] = languageOption45;
        Pair languageOption46 = new Pair("et", "Estonian");
        languageOptionArr[48] = languageOption46;
        Pair languageOption47 = new Pair("mk", "Macedonian");
        languageOptionArr[49] = languageOption47;
        Pair languageOption48 = new Pair("br", "Breton");
        languageOptionArr[50] = languageOption48;
        Pair languageOption49 = new Pair("eu", "Basque");
        languageOptionArr[51] = languageOption49;
        Pair languageOption50 = new Pair("is", "Icelandic");
        languageOptionArr[52] = languageOption50;
        Pair languageOption51 = new Pair("hy", "Armenian");
        languageOptionArr[53] = languageOption51;
        Pair languageOption52 = new Pair("ne", "Nepali");
        languageOptionArr[54] = languageOption52;
        Pair languageOption53 = new Pair("mn", "Mongolian");
        languageOptionArr[55] = languageOption53;
        Pair languageOption54 = new Pair("bs", "Bosnian");
        languageOptionArr[56] = languageOption54;
        Pair languageOption55 = new Pair("kk", "Kazakh");
        languageOptionArr[57] = languageOption55;
        Pair languageOption56 = new Pair("sq", "Albanian");
        languageOptionArr[58] = languageOption56;
        Pair languageOption57 = new Pair("sw", "Swahili");
        languageOptionArr[59] = languageOption57;
        Pair languageOption58 = new Pair("gl", "Galician");
        languageOptionArr[60] = languageOption58;
        Pair languageOption59 = new Pair("mr", "Marathi");
        languageOptionArr[61] = languageOption59;
        Pair languageOption60 = new Pair("pa", "Punjabi");
        languageOptionArr[62] = languageOption60;
        Pair languageOption61 = new Pair("si", "Sinhala");
        languageOptionArr[63] = languageOption61;
        Pair languageOption62 = new Pair("km", "Khmer");
        languageOptionArr[64] = languageOption62;
        Pair languageOption63 = new Pair("sn", "Shona");
        languageOptionArr[65] = languageOption63;
        Pair languageOption64 = new Pair("yo", "Yoruba");
        languageOptionArr[66] = languageOption64;
        Pair languageOption65 = new Pair("so", "Somali");
        languageOptionArr[67] = languageOption65;
        Pair languageOption66 = new Pair("af", "Afrikaans");
        languageOptionArr[68] = languageOption66;
        Pair languageOption67 = new Pair("oc", "Occitan");
        languageOptionArr[69] = languageOption67;
        Pair languageOption68 = new Pair("ka", "Georgian");
        languageOptionArr[70] = languageOption68;
        Pair languageOption69 = new Pair("be", "Belarusian");
        languageOptionArr[71] = languageOption69;
        Pair languageOption70 = new Pair("tg", "Tajik");
        languageOptionArr[72] = languageOption70;
        Pair languageOption71 = new Pair("sd", "Sindhi");
        languageOptionArr[73] = languageOption71;
        Pair languageOption72 = new Pair("gu", "Gujarati");
        languageOptionArr[74] = languageOption72;
        Pair languageOption73 = new Pair("am", "Amharic");
        languageOptionArr[75] = languageOption73;
        Pair languageOption74 = new Pair("yi", "Yiddish");
        languageOptionArr[76] = languageOption74;
        Pair languageOption75 = new Pair("lo", "Lao");
        languageOptionArr[77] = languageOption75;
        Pair languageOption76 = new Pair("uz", "Uzbek");
        languageOptionArr[78] = languageOption76;
        Pair languageOption77 = new Pair("fo", "Faroese");
        languageOptionArr[79] = languageOption77;
        Pair languageOption78 = new Pair("ht", "Haitian Creole");
        languageOptionArr[80] = languageOption78;
        Pair languageOption79 = new Pair("ps", "Pashto");
        languageOptionArr[81] = languageOption79;
        Pair languageOption80 = new Pair("tk", "Turkmen");
        languageOptionArr[82] = languageOption80;
        Pair languageOption81 = new Pair("nn", "Nynorsk");
        languageOptionArr[83] = languageOption81;
        Pair languageOption82 = new Pair("mt", "Maltese");
        languageOptionArr[84] = languageOption82;
        Pair languageOption83 = new Pair("sa", "Sanskrit");
        languageOptionArr[85] = languageOption83;
        Pair languageOption84 = new Pair("lb", "Luxembourgish");
        languageOptionArr[86] = languageOption84;
        Pair languageOption85 = new Pair("my", "Myanmar");
        languageOptionArr[87] = languageOption85;
        Pair languageOption86 = new Pair("bo", "Tibetan");
        languageOptionArr[88] = languageOption86;
        Pair languageOption87 = new Pair("tl", "Tagalog");
        languageOptionArr[89] = languageOption87;
        Pair languageOption88 = new Pair("mg", "Malagasy");
        languageOptionArr[90] = languageOption88;
        Pair languageOption89 = new Pair("as", "Assamese");
        languageOptionArr[91] = languageOption89;
        Pair languageOption90 = new Pair("tt", "Tatar");
        languageOptionArr[92] = languageOption90;
        // Not every code has two letters: "haw" here and "yue" at the end have three, so code that
        // assumes a fixed length would misread them.
        Pair languageOption91 = new Pair("haw", "Hawaiian");
        languageOptionArr[93] = languageOption91;
        Pair languageOption92 = new Pair("ln", "Lingala");
        languageOptionArr[94] = languageOption92;
        Pair languageOption93 = new Pair("ha", "Hausa");
        languageOptionArr[95] = languageOption93;
        Pair languageOption94 = new Pair("ba", "Bashkir");
        languageOptionArr[96] = languageOption94;
        Pair languageOption95 = new Pair("jw", "Javanese");
        languageOptionArr[97] = languageOption95;
        Pair languageOption96 = new Pair("su", "Sundanese");
        languageOptionArr[98] = languageOption96;
        // The last entry fills index 99, the final slot of the 100-element array.
        Pair languageOption97 = new Pair("yue", "Cantonese");
        languageOptionArr[99] = languageOption97;
        // Sized from the entry count; keep this number equal to the array length when entries
        // change.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(100));
        // If two options produce the same key, LinkedHashMap keeps the first position but the
        // later value, so a duplicate quietly leaves fewer than 100 entries.
        MapsKt.putAll(map, languageOptionArr);
        languages = map;
    }
}
