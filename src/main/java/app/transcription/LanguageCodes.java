/*
 * Static table that maps language codes to English display names, built once during class
 * initialisation. One hundred code and name pairs are placed into an array in a fixed order and
 * then copied into a LinkedHashMap, which keeps that insertion order. Code that iterates the map
 * therefore sees English first and Cantonese last. Code that sorts pairs by name, such as
 * KeyComparator kind 0, compares the second element of each pair, which is the display name.
 */
package app.transcription;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LanguageCodes {
    /**
     * Keys are codes and values are display names. The field holds a plain LinkedHashMap, so
     * nothing here stops other code from changing its contents.
     */
    public static final LinkedHashMap languages;

    static {
        // Slots 0 through 99 are each filled exactly once below. Adding a language means raising
        // this size, the capacity passed to mapCapacity and the index sequence together, or putAll
        // will meet a null slot or leave the new pair out.
        Pair[] entries = new Pair[100];
        // Array order is the map's iteration order, so moving a line here reorders any list built
        // by walking the map.
        Pair english = new Pair("en", "English");
        entries[0] = english;
        // Every code must stay unique. If a code were repeated, the later name would replace the
        // earlier one but keep the earlier position, and the map would hold fewer than 100
        // entries.
        Pair chinese = new Pair("zh", "Chinese");
        entries[1] = chinese;
        Pair german = new Pair("de", "German");
        entries[2] = german;
        Pair spanish = new Pair("es", "Spanish");
        entries[3] = spanish;
        Pair russian = new Pair("ru", "Russian");
        entries[4] = russian;
        Pair korean = new Pair("ko", "Korean");
        entries[5] = korean;
        Pair french = new Pair("fr", "French");
        entries[6] = french;
        Pair japanese = new Pair("ja", "Japanese");
        entries[7] = japanese;
        Pair portuguese = new Pair("pt", "Portuguese");
        entries[8] = portuguese;
        Pair turkish = new Pair("tr", "Turkish");
        entries[9] = turkish;
        Pair polish = new Pair("pl", "Polish");
        entries[10] = polish;
        Pair catalan = new Pair("ca", "Catalan");
        entries[11] = catalan;
        Pair dutch = new Pair("nl", "Dutch");
        entries[12] = dutch;
        Pair arabic = new Pair("ar", "Arabic");
        entries[13] = arabic;
        Pair swedish = new Pair("sv", "Swedish");
        entries[14] = swedish;
        Pair italian = new Pair("it", "Italian");
        entries[15] = italian;
        Pair indonesian = new Pair("id", "Indonesian");
        entries[16] = indonesian;
        Pair hindi = new Pair("hi", "Hindi");
        entries[17] = hindi;
        Pair finnish = new Pair("fi", "Finnish");
        entries[18] = finnish;
        Pair vietnamese = new Pair("vi", "Vietnamese");
        entries[19] = vietnamese;
        Pair hebrew = new Pair("he", "Hebrew");
        entries[20] = hebrew;
        Pair ukrainian = new Pair("uk", "Ukrainian");
        entries[21] = ukrainian;
        Pair greek = new Pair("el", "Greek");
        entries[22] = greek;
        // These three are stored without a local variable, which has the same effect as the
        // surrounding pattern.
        entries[23] = new Pair("ms", "Malay");
        entries[24] = new Pair("cs", "Czech");
        entries[25] = new Pair("ro", "Romanian");
        Pair danish = new Pair("da", "Danish");
        entries[26] = danish;
        Pair hungarian = new Pair("hu", "Hungarian");
        entries[27] = hungarian;
        Pair tamil = new Pair("ta", "Tamil");
        entries[28] = tamil;
        // Norwegian and Nynorsk are separate keys, so both appear as distinct entries.
        Pair norwegian = new Pair("no", "Norwegian");
        entries[29] = norwegian;
        Pair thai = new Pair("th", "Thai");
        entries[30] = thai;
        Pair urdu = new Pair("ur", "Urdu");
        entries[31] = urdu;
        Pair croatian = new Pair("hr", "Croatian");
        entries[32] = croatian;
        Pair bulgarian = new Pair("bg", "Bulgarian");
        entries[33] = bulgarian;
        Pair lithuanian = new Pair("lt", "Lithuanian");
        entries[34] = lithuanian;
        Pair latin = new Pair("la", "Latin");
        entries[35] = latin;
        Pair maori = new Pair("mi", "Maori");
        entries[36] = maori;
        Pair malayalam = new Pair("ml", "Malayalam");
        entries[37] = malayalam;
        Pair welsh = new Pair("cy", "Welsh");
        entries[38] = welsh;
        Pair slovak = new Pair("sk", "Slovak");
        entries[39] = slovak;
        Pair telugu = new Pair("te", "Telugu");
        entries[40] = telugu;
        Pair persian = new Pair("fa", "Persian");
        entries[41] = persian;
        Pair latvian = new Pair("lv", "Latvian");
        entries[42] = latvian;
        Pair bengali = new Pair("bn", "Bengali");
        entries[43] = bengali;
        Pair serbian = new Pair("sr", "Serbian");
        entries[44] = serbian;
        Pair azerbaijani = new Pair("az", "Azerbaijani");
        entries[45] = azerbaijani;
        Pair slovenian = new Pair("sl", "Slovenian");
        entries[46] = slovenian;
        Pair kannada = new Pair("kn", "Kannada");
        entries[47] = kannada;
        Pair estonian = new Pair("et", "Estonian");
        entries[48] = estonian;
        Pair macedonian = new Pair("mk", "Macedonian");
        entries[49] = macedonian;
        Pair breton = new Pair("br", "Breton");
        entries[50] = breton;
        Pair basque = new Pair("eu", "Basque");
        entries[51] = basque;
        Pair icelandic = new Pair("is", "Icelandic");
        entries[52] = icelandic;
        Pair armenian = new Pair("hy", "Armenian");
        entries[53] = armenian;
        Pair nepali = new Pair("ne", "Nepali");
        entries[54] = nepali;
        Pair mongolian = new Pair("mn", "Mongolian");
        entries[55] = mongolian;
        Pair bosnian = new Pair("bs", "Bosnian");
        entries[56] = bosnian;
        Pair kazakh = new Pair("kk", "Kazakh");
        entries[57] = kazakh;
        Pair albanian = new Pair("sq", "Albanian");
        entries[58] = albanian;
        Pair swahili = new Pair("sw", "Swahili");
        entries[59] = swahili;
        Pair galician = new Pair("gl", "Galician");
        entries[60] = galician;
        Pair marathi = new Pair("mr", "Marathi");
        entries[61] = marathi;
        Pair punjabi = new Pair("pa", "Punjabi");
        entries[62] = punjabi;
        Pair sinhala = new Pair("si", "Sinhala");
        entries[63] = sinhala;
        Pair khmer = new Pair("km", "Khmer");
        entries[64] = khmer;
        Pair shona = new Pair("sn", "Shona");
        entries[65] = shona;
        Pair yoruba = new Pair("yo", "Yoruba");
        entries[66] = yoruba;
        Pair somali = new Pair("so", "Somali");
        entries[67] = somali;
        Pair afrikaans = new Pair("af", "Afrikaans");
        entries[68] = afrikaans;
        Pair occitan = new Pair("oc", "Occitan");
        entries[69] = occitan;
        Pair georgian = new Pair("ka", "Georgian");
        entries[70] = georgian;
        Pair belarusian = new Pair("be", "Belarusian");
        entries[71] = belarusian;
        Pair tajik = new Pair("tg", "Tajik");
        entries[72] = tajik;
        Pair sindhi = new Pair("sd", "Sindhi");
        entries[73] = sindhi;
        Pair gujarati = new Pair("gu", "Gujarati");
        entries[74] = gujarati;
        Pair amharic = new Pair("am", "Amharic");
        entries[75] = amharic;
        Pair yiddish = new Pair("yi", "Yiddish");
        entries[76] = yiddish;
        Pair lao = new Pair("lo", "Lao");
        entries[77] = lao;
        Pair uzbek = new Pair("uz", "Uzbek");
        entries[78] = uzbek;
        Pair faroese = new Pair("fo", "Faroese");
        entries[79] = faroese;
        // Display names may contain spaces, so code that splits or matches on names must allow for
        // multi-word values like this one.
        Pair haitianCreole = new Pair("ht", "Haitian Creole");
        entries[80] = haitianCreole;
        Pair pashto = new Pair("ps", "Pashto");
        entries[81] = pashto;
        Pair turkmen = new Pair("tk", "Turkmen");
        entries[82] = turkmen;
        Pair nynorsk = new Pair("nn", "Nynorsk");
        entries[83] = nynorsk;
        Pair maltese = new Pair("mt", "Maltese");
        entries[84] = maltese;
        Pair sanskrit = new Pair("sa", "Sanskrit");
        entries[85] = sanskrit;
        Pair luxembourgish = new Pair("lb", "Luxembourgish");
        entries[86] = luxembourgish;
        Pair myanmar = new Pair("my", "Myanmar");
        entries[87] = myanmar;
        Pair tibetan = new Pair("bo", "Tibetan");
        entries[88] = tibetan;
        Pair tagalog = new Pair("tl", "Tagalog");
        entries[89] = tagalog;
        Pair malagasy = new Pair("mg", "Malagasy");
        entries[90] = malagasy;
        Pair assamese = new Pair("as", "Assamese");
        entries[91] = assamese;
        Pair tatar = new Pair("tt", "Tatar");
        entries[92] = tatar;
        // Codes are not all two letters. This entry and Cantonese use three, so any check or
        // storage that assumes two-character codes would reject or cut them.
        Pair hawaiian = new Pair("haw", "Hawaiian");
        entries[93] = hawaiian;
        Pair lingala = new Pair("ln", "Lingala");
        entries[94] = lingala;
        Pair hausa = new Pair("ha", "Hausa");
        entries[95] = hausa;
        Pair bashkir = new Pair("ba", "Bashkir");
        entries[96] = bashkir;
        // Lookups must use the exact key strings stored here, since the map matches keys by string
        // equality only.
        Pair javanese = new Pair("jw", "Javanese");
        entries[97] = javanese;
        Pair sundanese = new Pair("su", "Sundanese");
        entries[98] = sundanese;
        // The final slot, index 99, completes the array that putAll reads below.
        Pair cantonese = new Pair("yue", "Cantonese");
        entries[99] = cantonese;
        // mapCapacity turns the expected count of 100 into an initial capacity large enough that
        // inserting all 100 entries does not force a rehash at the default load factor.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(100));
        // Pairs are inserted in array order, with the first element as key and the second as
        // value.
        MapsKt.putAll(map, entries);
        // The field is assigned only after the map is fully filled, so once class initialisation
        // finishes, readers always see the complete table.
        languages = map;
    }
}
