/*
 * Paints the combined outline of the path contents that follow it in a Lottie shape group, using
 * one animated color and opacity. setContents collects the PathContent siblings; getBounds and
 * draw then rebuild a single shared Path from them under the parent matrix. The color and opacity
 * animations are registered with the layer and report changes through onValueChanged, which
 * invalidates the drawable so it redraws. addValueCallback lets callers override the color, the
 * opacity or a color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a path with a solid color.
 */
public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
  /**
   * Scratch path reused by getBounds and draw; both reset it before adding the child paths,
   * otherwise outlines would pile up across calls.
   */
  private final Path path = new Path();
  private final Paint fillPaint = new LPaint(Paint.ANTI_ALIAS_FLAG);

  private final BaseLayer layer;
  private final String name;
  private final boolean hidden;
  private final List<PathContent> pathContents = new ArrayList<>();
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final LottieDrawable lottieDrawable;

  @Nullable private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public FillContent(LottieDrawable lottieDrawable, BaseLayer layer,
      ShapeFill fill) {
    this.layer = layer;
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;

    // Without both a color and an opacity, the constructor stops here: neither animation is
    // created or registered with the layer, and the path keeps its default fill type.
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override public void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(rect, false);
    // Pads the bounds by one pixel on each side; for example, bounds 10,10,20,20 become 9,9,21,21.
    // applyParents is not used.
    rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    L.beginSection("FillContent#draw");
    fillPaint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
    // Opacity is on a 0–100 scale and parentAlpha on 0–255; for parentAlpha 128 and opacity 50,
    // 128/255 × 50/100 × 255 = 64, which is then clamped into 0–255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    fillPaint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
    // The filter is applied only while a color filter callback is set.
    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter(colorFilterAnimation.getValue());
    }

    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }

    canvas.drawPath(path, fillPaint);
    L.endSection("FillContent#draw");
  }

  @Override public String getName() {
    return name;
  }

  @SuppressWarnings("unchecked")
  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Properties are matched by identity, and any property other than these three is ignored.
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        // A callback-driven animation is created and registered with the layer so it updates with
        // the others, and it triggers a redraw through onValueChanged.
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      // Only contents after this fill count, and only path contents; calling setContents again
      // appends, so earlier paths stay in the list.
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
      }
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
