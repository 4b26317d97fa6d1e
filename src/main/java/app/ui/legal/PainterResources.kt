// Compose ui PainterResources (painterResource): copy of library code, merged into LegalContent; kept out of the build (pom.xml exclusion list).
package app.ui.legal

object PainterResources {

        /** Loads a vector or bitmap drawable resource as a painter. */
        @Composable
        @JvmStatic
        fun resourcePainter(id: Int): Painter {
            // The context and configuration come from composition locals, so this must run during
            // composition. An .xml path returns a vector painter, and any other path returns a
            // bitmap painter.
            val context = LocalContext.current
            // The value is read only so that this call is recomposed when the configuration
            // changes.
            LocalConfiguration.current
            val res = context.resources
            // The cast throws ClassCastException if the local holds anything other than a y0.d_2.
            // LocalImageVectorCache below is cast the same way.
            val resourceIdCache = LocalResourceIdCache.current as y0.d_2
            // The lock covers both lookup and insert, so callers sharing the cache cannot
            // interleave. On a miss the value is resolved once, with references followed, and
            // stored under id.
            val value: TypedValue = synchronized(resourceIdCache) {
                // A hit from f(id) skips res.getValue entirely, so each id is resolved once for as
                // long as this cache keeps it.
                var cached = resourceIdCache.a.f(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // An unknown id makes getValue throw Resources.NotFoundException, and nothing
                    // is stored in the cache.
                    res.getValue(id, cached, true)
                    val map = resourceIdCache.a
                    // The id and the value are written to arrays b and c at the same slot index
                    // from d, so the two arrays stay in step.
                    val index = map.d(id)
                    map.b[index] = id
                    map.c[index] = cached
                }
                cached
            }
            // A null string has no file name to test, so it goes straight to the bitmap branch.
            val path = value.string
            // Values whose file name ends in .xml are parsed as vectors, and anything else is
            // loaded as a bitmap below.
            if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                // Read from the resolved value before any parsing, then stored with the new entry
                // beside the image vector.
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current as y0.c_2
                val cacheKey = y0.b_2(theme, id)
                // Entries are held weakly, so one may be gone and is then rebuilt from the XML.
                // The key includes the theme, so an entry is never reused across themes.
                val reference = imageVectorCache.a.get(cacheKey) as WeakReference<*>?
                var entry: y0.a_2? = if (reference != null) reference.get() as y0.a_2? else null
                // Parsing happens only on a miss. The rest of this block turns the XML into a tree
                // of groups and paths and caches the result.
                if (entry == null) {
                    // The parser returned by getXml starts before the first event, so next() is
                    // needed to reach the root tag.
                    val parser = res.getXml(id)
                    var type = parser.next()
                    // Skips everything before the first start tag.
                    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        type = parser.next()
                    }
                    // Reaching END_DOCUMENT first means the file has no element at all.
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a <vector> root is accepted. Any other root element, whatever it is, is
                    // refused with IllegalArgumentException.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    // The attribute set reads whichever element the parser is on. The obtain calls
                    // below therefore always see the attributes of the current group, path or
                    // clip-path.
                    val attrs = Xml.asAttributeSet(parser)
                    val vectorParser = i0.a_2(parser)
                    val vectorAttrs = i0.b_2.a
                    // With a theme, theme attributes and references resolve through it, and
                    // without one only plain resource values are read. The group, path and
                    // clip-path branches obtain their arrays the same way.
                    val array: TypedArray = if (theme == null) res.obtainAttributes(attrs, vectorAttrs)
                    else theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)
                    vectorParser.c(array.changingConfigurations)
                    // autoMirrored is only read when the attribute is written, and is false
                    // otherwise.
                    val autoMirror = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                        array.getBoolean(5, false)
                    } else {
                        false
                    }
                    vectorParser.c(array.changingConfigurations)
                    val viewportWidth = vectorParser.b(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = vectorParser.b(array, "viewportHeight", 8, 0.0f)
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // Dimensions are in pixels here and are divided by the display density below.
                    // For example, 48 px at density 2.0 gives 24.
                    val width = array.getDimension(3, 0.0f)
                    vectorParser.c(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    vectorParser.c(array.changingConfigurations)
                    val tint: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        // A tint value of type 2 is not resolved further and keeps the default
                        // tint.
                        if (tintValue.type == 2) {
                            tint = b0.v_2.g
                        } else {
                            // The raw attribute is checked again. A tint that reached the array
                            // from a style rather than this element gives a null list and
                            // therefore the default tint.
                            val colorStateList: ColorStateList?
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                val attrValue = TypedValue()
                                array.getValue(1, attrValue)
                                val attrType = attrValue.type
                                if (attrType == 2) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $attrValue")
                                }
                                // Types 28 to 31 are used directly as a single color. Any other
                                // type is loaded as a color state list resource, and a load
                                // failure is logged and leaves the default tint.
                                colorStateList = if (attrType >= 28 && attrType <= 31) {
                                    ColorStateList.valueOf(attrValue.data)
                                } else {
                                    val arrayResources = array.resources
                                    val resourceId = array.getResourceId(1, 0)
                                    try {
                                        // A tint with no resource id yields 0 here, so getXml
                                        // fails and the catch below only logs it.
                                        W0.c_2.a(arrayResources, arrayResources.getXml(resourceId), theme)
                                    } catch (e: Exception) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                colorStateList = null
                            }
                            vectorParser.c(array.changingConfigurations)
                            // Only the default color of the state list is kept.
                            tint = if (colorStateList != null) b0.K_2.c(colorStateList.defaultColor) else b0.v_2.g
                        }
                    } else {
                        tint = b0.v_2.g
                    }
                    val tintModeAttr = array.getInt(6, -1)
                    vectorParser.c(array.changingConfigurations)
                    // Values 3 and 9 pass through, and 14, 15 and 16 become 13, 14 and 12.
                    // Anything else, including the -1 for a missing attribute, gives 5.
                    val tintMode = when (tintModeAttr) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    val defaultWidth = width / res.displayMetrics.density
                    val defaultHeight = height / res.displayMetrics.density
                    // recycle hands the array back to the framework's pool, so it must not be read
                    // afterwards. Every root attribute is copied into locals before this line.
                    array.recycle()
                    // groups acts as a stack of open containers. The top entry receives new paths
                    // and any children closed beneath it.
                    val groups = ArrayList<h0.d_2>()
                    // rootParams stays at index 0 and is never popped. Each open group or clip
                    // path is pushed above it.
                    val rootParams = h0.d_2()
                    groups.add(rootParams)
                    // Clip paths open an implicit group that closes with the enclosing group.
                    var nestedClipPaths = 0
                    // The parser is still on the <vector> tag here, which matches none of the
                    // names below. The first pass does nothing but advance into its children.
                    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                    ) {
                        val xml = vectorParser.a
                        val eventType = xml.eventType
                        if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == XmlPullParser.END_TAG && "group" == xml.name) {
                                // A group end also closes every clip path opened since the last
                                // group end, then the group itself. Each closed entry is added as
                                // a child of the entry now below it.
                                for (i in 0 until nestedClipPaths + 1) {
                                    // Each pop adds to the entry below it, so a parent's children
                                    // stay in document order.
                                    val popped = groups.removeAt(groups.size - 1)
                                    groups[groups.size - 1].j.add(
                                        h0.E_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j)
                                    )
                                }
                                // The counter is shared across nesting levels, so a clip path
                                // opened before a child group is popped when that child group
                                // ends.
                                nestedClipPaths = 0
                            }
                        } else {
                            val name = xml.name
                            if (name != null) {
                                // Elements without path data keep this default.
                                var pathData = N1.v_2.d
                                val pathParser = vectorParser.c
                                when (name) {
                                    "group" -> {
                                        val groupAttrs = i0.b_2.b
                                        val groupArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, groupAttrs)
                                        else theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        // Rotation and translation default to 0 and scale to 1.
                                        // pivotX and pivotY are read with getFloat, which also
                                        // falls back to 0.
                                        val rotation = vectorParser.b(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val scaleX = vectorParser.b(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = vectorParser.b(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = vectorParser.b(groupArray, "translateX", 6, 0.0f)
                                        val translateY = vectorParser.b(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val nameOrEmpty = groupName ?: ""
                                        groupArray.recycle()
                                        // A group keeps the default pathData, since only clip
                                        // paths set one. A missing name is stored as "" rather
                                        // than null.
                                        groups.add(
                                            h0.d_2(nameOrEmpty, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData)
                                        )
                                    }
                                    "path" -> {
                                        val pathAttrs = i0.b_2.c
                                        val pathArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, pathAttrs)
                                        else theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        // A path element must carry pathData, even though the
                                        // value is then read from the array.
                                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val nameOrEmpty = pathName ?: ""
                                        val pathString = pathArray.getString(2)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        if (pathString != null) {
                                            pathData = B.G_2.t(pathParser, pathString)
                                        }
                                        // The fill and stroke colors are read through the theme,
                                        // so themed colors resolve here before the array is
                                        // recycled.
                                        val fillColor = vectorParser.a(pathArray, theme, "fillColor", 1)
                                        val fillAlpha = vectorParser.b(pathArray, "fillAlpha", 12, 1.0f)
                                        // A missing stroke attribute gives -1, so the cap falls
                                        // back to 0 and the join to 2.
                                        val lineCapAttr = if (!W0.b_2.a(vectorParser.a, "strokeLineCap")) -1
                                        else pathArray.getInt(8, -1)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val strokeCap = when (lineCapAttr) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinAttr = if (!W0.b_2.a(vectorParser.a, "strokeLineJoin")) -1
                                        else pathArray.getInt(9, -1)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val strokeJoin = when (lineJoinAttr) {
                                            0 -> 0
                                            1 -> 1
                                            else -> 2
                                        }
                                        // Stroke defaults passed here: miter limit 1, full alpha,
                                        // width 1, and trim from 0 to 1 with no offset.
                                        val strokeMiterLimit = vectorParser.b(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = vectorParser.a(pathArray, theme, "strokeColor", 3)
                                        val strokeAlpha = vectorParser.b(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = vectorParser.b(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = vectorParser.b(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = vectorParser.b(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = vectorParser.b(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeAttr = if (!W0.b_2.a(vectorParser.a, "fillType")) 0
                                        else pathArray.getInt(13, 0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        // A shader takes precedence over a color. With no shader
                                        // and a color of 0, which is fully transparent, the brush
                                        // is null and nothing is drawn. The stroke brush below
                                        // follows the same rule.
                                        val fillColorInt = fillColor.d
                                        val fillShader = fillColor.e as Shader?
                                        val fillBrush: b0.q_2? = if (fillShader != null || fillColorInt != 0) {
                                            if (fillShader != null) b0.r_2(fillShader) else b0.S_2(b0.K_2.c(fillColorInt))
                                        } else {
                                            null
                                        }
                                        val strokeColorInt = strokeColor.d
                                        val strokeShader = strokeColor.e as Shader?
                                        val strokeBrush: b0.q_2? = if (strokeShader != null || strokeColorInt != 0) {
                                            if (strokeShader != null) b0.r_2(strokeShader) else b0.S_2(b0.K_2.c(strokeColorInt))
                                        } else {
                                            null
                                        }
                                        // Any non-zero fillType attribute maps to 1.
                                        val fillType = if (fillTypeAttr == 0) 0 else 1
                                        // Paths are leaves. They go straight into the container on
                                        // top of the stack and are never pushed.
                                        groups[groups.size - 1].j.add(
                                            h0.I_2(
                                                nameOrEmpty, pathData, fillType, fillBrush, fillAlpha, strokeBrush,
                                                strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiterLimit,
                                                trimPathStart, trimPathEnd, trimPathOffset,
                                            )
                                        )
                                    }
                                    "clip-path" -> {
                                        val clipAttrs = i0.b_2.d
                                        val clipArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, clipAttrs)
                                        else theme.obtainStyledAttributes(attrs, clipAttrs, 0, 0)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        val nameOrEmpty = clipName ?: ""
                                        val clipString = clipArray.getString(1)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        if (clipString != null) {
                                            pathData = B.G_2.t(pathParser, clipString)
                                        }
                                        clipArray.recycle()
                                        // A clip path is pushed as a group with no rotation, unit
                                        // scale and no translation, carrying its parsed path data.
                                        groups.add(h0.d_2(nameOrEmpty, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData))
                                        // A clip path stays open after its own end tag, so later
                                        // siblings nest inside it. For
                                        // <group><clip-path/><clip-path/><path/></group>, the
                                        // counter is 2 at the group end, so three entries are
                                        // popped: the second clip path, the first, then the group.
                                        nestedClipPaths++
                                    }
                                }
                            }
                        }
                        // Advancing only at the end of each pass means every event, including the
                        // initial <vector> start tag, is seen exactly once.
                        parser.next()
                    }
                    // Entries still open at the end of the document, such as clip paths at the top
                    // level, are folded into their parents here.
                    while (groups.size > 1) {
                        val popped = groups.removeAt(groups.size - 1)
                        groups[groups.size - 1].j.add(
                            h0.E_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j)
                        )
                    }
                    // The root is rebuilt after folding, so its child list j now holds the whole
                    // tree.
                    val rootGroup = h0.E_2(
                        rootParams.a, rootParams.b, rootParams.c, rootParams.d, rootParams.e,
                        rootParams.f, rootParams.g, rootParams.h, rootParams.i, rootParams.j,
                    )
                    // The image gets an empty name and the default size in dp, the viewport, tint,
                    // tint mode and mirroring read from the root tag.
                    val imageVector = h0.e_2(
                        "", defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                        rootGroup, tint, tintMode, autoMirror,
                    )
                    // The cache holds the entry only weakly, while this local keeps it alive until
                    // the painter below is built.
                    entry = y0.a_2(imageVector, changingConfigurations)
                    imageVectorCache.a.put(cacheKey, WeakReference(entry))
                }
                val image = entry.a
                val density = LocalDensity.current as O0.b_2
                // Packs the image id and the density into one key.
                val painterKey = (image.j.toRawBits().toLong() shl 32) or
                    (density.a().toRawBits().toLong() and 0xffffffffL)
                // Both halves of the key come from Float bit patterns. The lower half is masked so
                // that sign extension of a negative pattern cannot overwrite the upper half. The
                // painter is rebuilt only when this key changes.
                val painter = remember(painterKey) {
                    val groupComponent = h0.c_2()
                    h0.b_2.a(groupComponent, image.f)
                    val defaultSize = A2.l_2.e(density.O(image.b), density.O(image.c))
                    val imageViewportWidth = image.d
                    // A NaN viewport falls back to the default size in pixels.
                    val viewportWidthPx = if (imageViewportWidth.isNaN()) a0.f_2.d(defaultSize) else imageViewportWidth
                    val imageViewportHeight = image.e
                    val viewportSize = A2.l_2.e(
                        viewportWidthPx,
                        if (imageViewportHeight.isNaN()) a0.f_2.b(defaultSize) else imageViewportHeight,
                    )
                    val vectorPainter = h0.H_2(groupComponent)
                    val tintColor = image.g
                    // A tint of 16L gets no color filter.
                    val colorFilter: b0.n_2? = if (tintColor != 16L) {
                        val blendMode = image.h
                        // Below API 29 the filter is built as a PorterDuffColorFilter.
                        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                            b0.o_2.a.a(tintColor, blendMode)
                        } else {
                            PorterDuffColorFilter(b0.K_2.t(tintColor), b0.K_2.w(blendMode))
                        }
                        b0.n_2(tintColor, blendMode, filter)
                    } else {
                        null
                    }
                    // These state values are set inside remember, so they are written only when
                    // painterKey changes, not on every recomposition.
                    vectorPainter.e.value = a0.f_2(defaultSize)
                    vectorPainter.f.value = image.i
                    val vector = vectorPainter.g
                    vector.g.value = colorFilter
                    vector.i.value = a0.f_2(viewportSize)
                    vector.c = image.a
                    vectorPainter
                }
                return painter
            }
            // The theme is part of the bitmap's remember key, so a theme change reloads the
            // drawable.
            val theme = context.theme
            // The bitmap is decoded once per path, id and theme.
            val bitmap = remember(path, id, theme) {
                // getDrawable with a null theme loads the drawable without resolving theme
                // attributes.
                try {
                    // A drawable that is not a BitmapDrawable throws ClassCastException, which is
                    // wrapped with the path like any other failure.
                    val drawable = res.getDrawable(id, null)
                    b0.h_2((drawable as BitmapDrawable).bitmap)
                } catch (e: Exception) {
                    // Any failure, including an unknown id, surfaces as one exception carrying the
                    // path and the original cause.
                    throw M1.d_2("Error attempting to load resource: $path", e)
                }
            }
            return g0.a_2(bitmap)
        }
}
