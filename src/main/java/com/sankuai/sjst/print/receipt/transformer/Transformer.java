/*
 * Rewrites a receipt template's DOM in place, resolving attributes that depend on the paper, the
 * layout and the driver. buildContext reads the root once to capture the layout, any custom paper
 * size and whether a TSPL template has an image, and pretreat's passes read that context. pretreat
 * first stamps TSPL print settings on the root and then runs two passes. traversalSub works
 * bottom-up, marking empty elements hidden and rewriting tr and block elements around their hidden
 * children. traversalPre then works top-down, resolving widths, heights, positions, indents, fonts
 * and dashed lines on each visible element, so it depends on the hide flags the first pass sets.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.Driver;
import com.sankuai.sjst.print.receipt.definition.Font;
import com.sankuai.sjst.print.receipt.definition.Layout;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.ElementUtil;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 预处理
 */
public class Transformer {
  /**
   * Only TSPL paper gets print settings: some are fixed literals, while direction, x and y are
   * template expressions that fall back to 1, 8 and 5 when the configuration lacks them. Any x, y,
   * height or width already on the root is kept.
   */
  public void pretreat(Element root, Width width, Driver driver, TransformerContext context) {
    if (width.isTspl()) {
      Element tspl = root;
      tspl.setAttribute("density", "8");
      tspl.setAttribute("direction", "#or($!configuration.direction, 1)");
      tspl.setAttribute("gap", "2");
      tspl.setAttribute("offset", "0");
      tspl.setAttribute("speed", "6");

      if (!tspl.hasAttribute(AttrEnum.X.getName())) {
        tspl.setAttribute(AttrEnum.X.getName(), "#or($!configuration.xPadding, 8)");
      }
      if (!tspl.hasAttribute(AttrEnum.Y.getName())) {
        tspl.setAttribute(AttrEnum.Y.getName(), "#or($!configuration.yPadding, 5)");
      }
      if (!tspl.hasAttribute(AttrEnum.HEIGHT.getName())) {
        //TSPL纸张高度依据width计算
        tspl.setAttribute(AttrEnum.HEIGHT.getName(), calHeight(width));
      }
      if (!tspl.hasAttribute(AttrEnum.WIDTH.getName())) {
        tspl.setAttribute(AttrEnum.WIDTH.getName(), calWidth(width));
      }
    }
    // The order matters, because the hide flags set by traversalSub decide which elements
    // traversalPre rewrites.
    traversalSub(root);
    traversalPre(root, width, driver, context);
  }
  private String calWidth(Width width) {
    return width.getMmWidth().toString();
  }

  private String calHeight(Width width) {
    return width.getMmHeight().toString();
  }

  /**
   * For custom-width paper the root must carry integer width and height attributes, otherwise
   * ReceiptException is thrown; getCharCount and pretreatWidth later derive character counts from
   * this width.
   */
  public TransformerContext buildContext(Element root, Width width) throws ReceiptException {
    TransformerContext context = new TransformerContext();
    context.setTsplHasImg(tsplHasImg(root, width));
    context.setLayout(getLayout(root));
    if (width.isCustomWidth()) {
      context.setWidth(XmlUtil.getAttrInteger(root, AttrEnum.WIDTH.getName()));
      context.setHeight(XmlUtil.getAttrInteger(root, AttrEnum.HEIGHT.getName()));
      if (context.getHeight() == null || context.getWidth() == null) {
        throw new ReceiptException("自定义宽度,票据中需带有宽度信息 Element=" + root);
      }
    }
    return context;
  }


  /**
   * Only the first img in document order anywhere under root is checked, so a later img with a src
   * does not count when the first one's src is blank. Non-TSPL paper always gives false.
   */
  private boolean tsplHasImg(Element root, Width width) {
    if (width.isTspl()) {
      Node item = root.getElementsByTagName(NodeEnum.IMG.getName()).item(0);
      if (item == null) {
        return false;
      }
      return !StringUtil.isBlank(XmlUtil.getAttrString((Element) item, "src"));
    } else {
      return false;
    }

  }
  /**
   * Layout is read from the root alone and applies to every element in the tree.
   */
  private Layout getLayout(Element root) {
    return Layout.fromName(XmlUtil.getAttrString(root, "layout"));
  }

  public boolean isTsplAndDivHasWidth(Element element, Width width) {
    // True only when the paper is TSPL, the tag is div and the width attribute parses as an
    // integer.
    return width.isTspl() && NodeEnum.DIV.getName().equals(element.getTagName())
        && XmlUtil.getAttrInteger(element, AttrEnum.WIDTH.getName()) != null;
  }

  /**
   * 遍历所有子节点的预处理过程
   */
  private void traversalSub(Element parent) {
    // Post-order: each child's subtree is settled before the child itself is checked, so an
    // element whose children all became hidden is hidden in turn. The root itself is never passed
    // to pretreatHide.
    List<Element> childrenElement = XmlUtil.getChildrenElement(parent);
    for (Element subEle : childrenElement) {
      traversalSub(subEle);
      // A non-empty list comes back only when the element has at least one visible child; only
      // then are tr and block elements rewritten.
      List<Element> children = pretreatHide(subEle);
      if (!children.isEmpty()) {
        if (NodeEnum.TR.getName().equals(subEle.getTagName())) {
          pretreatHideTr(subEle, children);
        } else if (NodeEnum.BLOCK.getName().equals(subEle.getTagName())) {
          pretreatHideBlock(subEle, children);
        }
      }
    }
  }

  private void traversalPre(Element subEle, Width width, Driver driver,
      TransformerContext context) {
    boolean hide = XmlUtil.getAttrBooleanValue(subEle, AttrEnum.HIDE.getName());
    // Children are captured before pretreatIndent can remove this element and move its children
    // into a new td, so they are still visited. A hidden element's own attributes are left alone,
    // but its descendants are still processed.
    List<Element> childrenElement = XmlUtil.getChildrenElement(subEle);
    if (!hide) {
      pretreatWidth(subEle, width, context);
      pretreatDrawWidth(subEle, width, context);
      pretreatHeight(subEle, width, context);
      pretreatDrawHeight(subEle, width, context);
      pretreatDrawXAndY(subEle, width, context);
      // Font and dashed line go to the returned target, which for an indented non-td is the new
      // content td, so the dash count uses the width left after indenting.
      Element drawTarget = pretreatIndent(subEle, width);
      pretreatFont(drawTarget, driver);
      pretreatTextLine(drawTarget, width, context);
    }
    for (Element ele:childrenElement) {
      traversalPre(ele,width,driver,context);
    }
  }

  /**
   * 隐藏div内容为空的元素，和不包含打印内容的子节点
   *
   * @param subEle 子节点
   * @return 子节点集合
   */
  private List<Element> pretreatHide(Element subEle) {
    String tagName = subEle.getTagName();
    // A div is hidden only when flagged text-able and both its text attribute and its text content
    // are blank; a div never gets the all-children-hidden check.
    if (NodeEnum.DIV.getName().equals(tagName)) {
      if (XmlUtil.getAttrBooleanValue(subEle, AttrEnum.TEXT_ABLE.getName())
          && StringUtil.isBlank(XmlUtil.getAttrString(subEle, AttrEnum.TEXT.getName()))
          && StringUtil.isBlank(subEle.getTextContent())) {
        subEle.setAttribute(AttrEnum.HIDE.getName(), "true");
      }
    } else if (NodeEnum.IMG.getName().equals(tagName) || NodeEnum.QR.getName().equals(tagName)
        || NodeEnum.BARCODE.getName().equals(tagName)) {
      if (StringUtil.isBlank(XmlUtil.getAttrString(subEle, AttrEnum.SRC.getName()))) {
        subEle.setAttribute(AttrEnum.HIDE.getName(), "true");
      }
    } else {
      // For any other tag, a leaf stays visible, and an element with children is hidden only if
      // every child is; the loop stops at the first visible child.
      List<Element> childrenElement = XmlUtil.getChildrenElement(subEle);

      if (!childrenElement.isEmpty()) {
        boolean allHide = true;
        for (Element ele : childrenElement) {
          boolean hide = XmlUtil.getAttrBooleanValue(ele, AttrEnum.HIDE.getName());
          allHide = allHide && hide;
          if (!allHide) {
            break;
          }
        }
        if (allHide) {
          subEle.setAttribute(AttrEnum.HIDE.getName(), "true");
        } else {
          return childrenElement;
        }
      }
    }

    return Collections.emptyList();
  }

  /**
   * Builds a single if expression from the block's own if, a non-empty check on the collection
   * named in its expression, and, when next or prev is set, an OR of its visible children's ifs.
   */
  private void pretreatHideBlock(Element block, List<Element> children) {
    List<String> next = XmlUtil.getAttrList(block, AttrEnum.NEXT.getName());
    List<String> prev = XmlUtil.getAttrList(block, AttrEnum.PREV.getName());
    StringBuilder logicalPart = new StringBuilder();

    String blockIf = XmlUtil.getAttrString(block, AttrEnum.IF.getName());
    if (blockIf != null) {
      logicalPart.append(blockIf);
    }

    String expression = XmlUtil.getAttrString(block, AttrEnum.EXPRESSION.getName());
    if (expression != null) {
      if (logicalPart.length() != 0) {
        logicalPart.insert(0, "(").append(")").append("&&");
      }
      // The third whitespace-separated token is taken as the collection, so the expression needs
      // at least three tokens or the index throws. For "item in $list" the result is
      // "$list&&$list.size()!=0"; with an own if "a" it becomes "(a)&&$list&&$list.size()!=0".
      String exp = expression.split("\\s+")[2];
      logicalPart.append(exp);
      logicalPart.append("&&");
      logicalPart.append(exp);
      logicalPart.append(".size()!=0");
    }

    if (0 != next.size() || 0 != prev.size()) {
      // len stays 0, so comparisons against it are emptiness tests.
      int len = 0;
      StringBuilder childrenPart = new StringBuilder();
      //是否被隐藏
      boolean hidden;
      String ifValue;
      for (Element child : children) {
        hidden = XmlUtil.getAttrBooleanValue(child, AttrEnum.HIDE.getName());
        if (hidden) {
          continue;
        }
        ifValue = XmlUtil.getAttrString(child, AttrEnum.IF.getName());
        // One visible child without an if means the block may always have content, so the children
        // part is dropped entirely.
        if (ifValue == null) {
          childrenPart.setLength(0);
          break;
        }
        if (childrenPart.length() != len) {
          childrenPart.append("||");
        }
        childrenPart.append("(");
        childrenPart.append(ifValue);
        childrenPart.append(")");
      }
      if (!(len == childrenPart.length())) {
        // Continuing the example with children ifs c1 and c2:
        // "((a)&&$list&&$list.size()!=0)&&((c1)||(c2))".
        if (logicalPart.length() != len) {
          logicalPart.insert(0, "(").append(")").append("&&");
        }
        logicalPart.append("(");
        logicalPart.append(childrenPart);
        logicalPart.append(")");
      }
    }
    if (!(logicalPart.length() == 0)) {
      block.setAttribute(AttrEnum.IF.getName(), logicalPart.toString());
    }
  }

  /**
   * tr中开头被隐藏的td节点 width合并到第一个可以展示的td上
   *
   * @param tr tr标签
   * @param children tr中的td
   */
  private void pretreatHideTr(Element tr, List<Element> children) {
    // Leading hidden tds are removed and their WIDTH, WIDTH_76 and WIDTH_80 values are added to
    // the first visible td. Example: hidden widths 2 and 3 before a visible td of width 5 leave
    // one td of width 10.
    Map<AttrEnum, Integer> map = new HashMap<>();
    map.put(AttrEnum.WIDTH, 0);
    map.put(AttrEnum.WIDTH_76, 0);
    map.put(AttrEnum.WIDTH_80, 0);
    // traversalSub passes only lists holding a visible td, so the loop below stops with ele on the
    // first visible one.
    Element ele = children.get(0);
    List<Element> removeList = new ArrayList<>();
    for (Element child : children) {
      ele = child;
      if (!XmlUtil.getAttrBooleanValue(ele, AttrEnum.HIDE.getName())) {
        break;
      }
      for (Map.Entry<AttrEnum, Integer> entry : map.entrySet()) {
        entry.setValue(entry.getValue() + XmlUtil.getAttrIntValue(ele, entry.getKey().getName()));
      }
      removeList.add(ele);
    }
    // Removed from both the list and the DOM, so the second loop sees only the tds from ele
    // onward.
    children.removeAll(removeList);
    for (Element child : removeList) {
      XmlUtil.removeElement(child);
    }
    for (Map.Entry<AttrEnum, Integer> entry : map.entrySet()) {
      ele.setAttribute(entry.getKey().getName(),
          String.valueOf(XmlUtil.getAttrIntValue(ele, entry.getKey().getName()) + entry.getValue()));
    }
    for (Element child : children) {
      if (!XmlUtil.getAttrBooleanValue(child, AttrEnum.HIDE.getName())) {
        continue;
      }
      if (ele == child) {
        child.removeAttribute(AttrEnum.HIDE.getName());
        child.removeAttribute(AttrEnum.EXAMPLE.getName());
        XmlUtil.removeChildren(child);
        continue;
      }
      // Hidden tds after the first visible one stay in the DOM but add every attribute whose name
      // starts with the width name to ele; a custom width on the hidden td blocks only the plain
      // width attribute.
      Integer customWidth = XmlUtil.getAttrInteger(child, AttrEnum.CUSTOM_WIDTH.getName());
      NamedNodeMap attributeNodes = child.getAttributes();
      for (int i = 0; i < attributeNodes.getLength(); i++) {
        Node node = attributeNodes.item(i);
        String nodeName = node.getNodeName();
        if (nodeName.startsWith(AttrEnum.WIDTH.getName())) {
          // 在指定了自定义宽度后，不在合并tr的宽度属性
          if (customWidth == null || !nodeName.equals(AttrEnum.WIDTH.getName())) {
            ele.setAttribute(nodeName,
                String.valueOf(
                    XmlUtil.getAttrIntValue(ele, nodeName) + XmlUtil.getAttrIntValue(child, nodeName)));
          }
        }
      }
    }
  }

  /**
   * 处理宽度，直接替换div的width，考虑到一个div的width可能有多个，直接根据纸张大小来判断
   *
   * @param element html节点
   * @param width 纸张宽度对象
   */
  private void pretreatWidth(Element element, Width width, TransformerContext context) {
    // Absolute layout keeps authored widths; pretreatDrawWidth handles it instead.
    if (Layout.ABSOLUTE == context.getLayout()) {
      return;
    }
    if (width.isTspl() && NodeEnum.DIV.getName().equals(element.getTagName())) {
      // A TSPL div always spans the whole paper's character count, overwriting any authored width.
      if (width.isCustomWidth()) {
        //自定义
        element.setAttribute(AttrEnum.WIDTH.getName(),
            String.valueOf(Width.getCharCountByWidth(context.getWidth())));
      } else {
        element.setAttribute(AttrEnum.WIDTH.getName(), String.valueOf(width.getCharCount()));
      }
    } else {
      // The addend attribute is named by the width name followed by the paper width. Example:
      // width 10 with addend 2 gives 12; custom width 6 with addend 2 gives 8; with neither
      // present the width is untouched.
      Integer addCount = XmlUtil.getAttrInteger(element, AttrEnum.WIDTH.getName() + width.getPaperWidth());
      Integer customWidth = XmlUtil.getAttrInteger(element,AttrEnum.CUSTOM_WIDTH.getName());
      if (addCount != null || customWidth!=null) {
        int i = XmlUtil.getAttrIntValue(element, AttrEnum.WIDTH.getName());
        //有自定义宽度,则按照自定义宽度的
        if(customWidth!=null){
          i = customWidth;
        }
        //有叠加，按照叠加后的
        int value = addCount != null ? i+ addCount : i;
        element.setAttribute(AttrEnum.WIDTH.getName(),
            String.valueOf(value));
      }
    }
  }

  private void pretreatDrawWidth(Element element, Width width, TransformerContext context) {
    if (Layout.ABSOLUTE == context.getLayout()) {
      // Absolute layout copies the draw width into the pixel width attribute unchanged.
      Integer drawWidth = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_WIDTH.getName());
      if (drawWidth == null) {
        return;
      }
      element.setAttribute(AttrEnum.WIDTH_PX.getName(), drawWidth.toString());
    } else if ((width.isTspl() && (NodeEnum.DIV.getName().equals(element.getTagName())
        || NodeEnum.IMG.getName().equals(element.getTagName())) || NodeEnum.QR.getName()
        .equals(element.getTagName()) || NodeEnum.BARCODE.getName().equals(element.getTagName()))) {
      // Since && binds before ||, the condition above admits qr and barcode on any paper, but div
      // and img only on TSPL paper.
      Integer drawWidth = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_WIDTH.getName());
      if (drawWidth == null) {
        return;
      }
      //非自定义宽度的div按纸张字符数与width101字符数之差调整宽度
      if (NodeEnum.DIV.getName().equals(element.getTagName()) && !width.isCustomWidth()) {
        // Example: if the paper holds 4 more characters than width101, a draw width of 20 becomes
        // 24. Custom-width divs and other tags keep the draw width as is.
        drawWidth += width.getCharCount() - Width.width101.getCharCount();
      }
      element.setAttribute(AttrEnum.WIDTH.getName(), drawWidth.toString());
    }
  }

  /**
   * 绝对布局的绘制高度在一开始就确定了，不能因为纸张大小的变化而变化
   */
  private void pretreatDrawHeight(Element element, Width width, TransformerContext context) {
    if (Layout.ABSOLUTE == context.getLayout()) {
      // Absolute layout copies the draw height into the pixel height attribute.
      Integer drawHeight = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_HEIGHT.getName());
      if (drawHeight == null) {
        return;
      }
      element.setAttribute(AttrEnum.HEIGHT_PX.getName(), drawHeight.toString());
    }
    // Not an else branch: in absolute layout a matching element that has a draw height also gets
    // its height set; the condition groups like the one in pretreatDrawWidth.
    if ((width.isTspl() && (NodeEnum.DIV.getName().equals(element.getTagName())
        || NodeEnum.IMG.getName().equals(element.getTagName())) || NodeEnum.QR.getName()
        .equals(element.getTagName()) || NodeEnum.BARCODE.getName().equals(element.getTagName()))) {
      Integer drawHeight = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_HEIGHT.getName());
      if (drawHeight == null) {
        return;
      }
      element.setAttribute(AttrEnum.HEIGHT.getName(), drawHeight.toString());
    }
  }

  /**
   * 处理高度，直接替换div的height，考虑到一个div的height可能有多个，直接根据纸张大小来判断
   *
   * @param element html节点
   * @param width 纸张宽度对象
   */
  private void pretreatHeight(Element element, Width width, TransformerContext context) {
    if (Layout.ABSOLUTE == context.getLayout()) {
      return;
    }
    // Same paper-specific addend scheme as widths: height 3 with addend 1 gives 4; without an
    // addend the height is untouched.
    Integer addCount = XmlUtil.getAttrInteger(element, AttrEnum.HEIGHT.getName() + width.getPaperWidth());
    if (addCount != null) {
      int i = XmlUtil.getAttrIntValue(element, AttrEnum.HEIGHT.getName());
      element.setAttribute(AttrEnum.HEIGHT.getName(), String.valueOf(addCount + i));
    }
  }

  private void pretreatDrawXAndY(Element element, Width width, TransformerContext context) {
    if (Layout.ABSOLUTE == context.getLayout()) {
      // Absolute layout copies draw coordinates unchanged, with no paper addends.
      Integer drawX = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_X.getName());
      if (drawX != null) {
        element.setAttribute(AttrEnum.X.getName(), drawX.toString());
      }
      Integer drawY = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_Y.getName());
      if (drawY != null) {
        element.setAttribute(AttrEnum.Y.getName(), drawY.toString());
      }
    } else if (width.isTspl() && (NodeEnum.IMG.getName().equals(element.getTagName()) || NodeEnum
        .QR.getName().equals(element.getTagName()) || NodeEnum.BARCODE.getName()
        .equals(element.getTagName()))) {
      // TSPL img, qr and barcode coordinates add a paper-specific addend, e.g. drawX 10 with
      // addend 5 gives x 15; without an addend the draw value is used.
      Integer drawX = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_X.getName());
      if (drawX != null) {
        //偏移
        Integer addCount = XmlUtil.getAttrInteger(element,
            AttrEnum.DRAW_X.getName() + width.getPaperWidth());
        Integer i = addCount != null ? drawX + addCount : drawX;
        element.setAttribute(AttrEnum.X.getName(), i.toString());
      }

      Integer drawY = XmlUtil.getAttrInteger(element, AttrEnum.DRAW_Y.getName());
      if (drawY != null) {
        //偏移
        Integer addCount = XmlUtil.getAttrInteger(element,
            AttrEnum.DRAW_Y.getName() + width.getPaperWidth());
        Integer i = addCount != null ? drawY + addCount : drawY;
        element.setAttribute(AttrEnum.Y.getName(), i.toString());
      }
    }

  }

  /**
   *  设置缩进，向右移动indent个字符：
   *  在内容前插入宽度为indent的td，内容宽度相应减少；
   *  缩进超过可用宽度时，内容宽度置为0
   */
  private Element pretreatIndent(Element element, Width width) {
    // Example: available width 32 and indent 4 give a spacer of 4 and content of 28; indent 40
    // gives a spacer of 32 and content of 0.
    Integer indent = XmlUtil.getAttrInteger(element, AttrEnum.INDENT.getName());
    if (indent == null) {
      return element;
    }
    Element newElement;
    Document doc = element.getOwnerDocument();
    Element parentTD = doc.createElement(NodeEnum.TD.getName());
    int indentParentWidth = 0;
    // For a td, its own width is the space available; the spacer becomes its preceding sibling and
    // the td itself is narrowed.
    if (NodeEnum.TD.getName().equals(element.getTagName())) {
      indentParentWidth = XmlUtil.getAttrIntValue(element, AttrEnum.WIDTH.getName());
      XmlUtil.insertBefore(element, parentTD);
      newElement = element;
    } else {
      // Any other element is replaced by a new tr holding the spacer td and a content td, with the
      // paper's character count as the available width.
      Element tr = doc.createElement(NodeEnum.TR.getName());
      Element childTD = doc.createElement(NodeEnum.TD.getName());
      indentParentWidth = width.getCharCount();
      NamedNodeMap map = element.getAttributes();
      for (int i = 0; i < map.getLength(); i++) {
        //按属性类型分别置入tr层或内容td，其余属性丢弃
        Node item = map.item(i);
        String name = item.getNodeName();
        // Attributes are routed by Validator categories; one matching none of them is dropped.
        if (Validator.isAttrType(name, 510) || Validator.isAttrType(name, 8)) {
          tr.setAttribute(name, item.getNodeValue());
        } else if (Validator.isAttrType(name, 32)
            || Validator.isAttrType(name, 2)
            || name.equals(AttrEnum.ALIGN.getName()) || AttrEnum.EXAMPLE.getName().equals(name)) {
          childTD.setAttribute(name, item.getNodeValue());
        }
      }
      // Inserted before removal so the tr takes the element's place among its siblings.
      XmlUtil.insertBefore(element, tr);
      XmlUtil.removeElement(element);
      tr.appendChild(parentTD);
      tr.appendChild(childTD);
      //将原div的子元素转移到内容td
      ElementUtil.moveChildNodes(element, childTD);
      newElement = childTD;
    }
    //缩进不超过可用宽度
    parentTD.setAttribute(AttrEnum.WIDTH.getName(),
        String.valueOf(indent > indentParentWidth ? indentParentWidth : indent));
    newElement.setAttribute(AttrEnum.WIDTH.getName(),
        String.valueOf(indent > indentParentWidth ? 0 : indentParentWidth - indent));
    return newElement;
  }

  private void pretreatTextLine(Element element, Width width, TransformerContext context) {
    //画直线
    if (XmlUtil.getAttrBooleanValue(element, AttrEnum.TEXT_LINE.getName())) {
      // Any existing content is replaced by dashes: width 28 gives 28 dashes, no width falls back
      // to the paper character count, and 0 gives empty text.
      Integer charCount = XmlUtil.getAttrInteger(element, AttrEnum.WIDTH.getName());
      if (charCount == null) {
        charCount = getCharCount(width, context);
      }
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < charCount; i++) {
        builder.append("-");
      }
      element.setTextContent(builder.toString());
    }
  }

  /**
   * 计算纸张的字符数
   * @param width 纸张宽度对象
   * @return 字符数
   */
  private Integer getCharCount(Width width, TransformerContext context) {
    Integer charCount = width.getCharCount();
    // Custom paper uses the width that buildContext read from the root.
    return width.isCustomWidth() ? Width.getCharCountByWidth(context.getWidth()) : charCount;
  }

  private void pretreatFont(Element element, Driver driver) {
    // Only node types in Validator category 32 are touched.
    if (!Validator.isNodeType(element.getTagName(), 32)) {
      return;
    }

    String inFont = XmlUtil.getAttrString(element, AttrEnum.FONT.getName());
    // Size is read before the font step can overwrite it, so the M check below sees the authored
    // size.
    String size = XmlUtil.getAttrString(element, AttrEnum.SIZE.getName());

    Font font = null;
    if (inFont != null) {
      font = Font.fromValue(inFont);
      // Fonts whose isSame is true leave both attributes untouched.
      if (font != null && !font.isSame()) {
        //非普通文字
        element.setAttribute(AttrEnum.FONT.getName(), font.getFont());
        //图片模式或字体使用size时设置明确size
        if (driver == Driver.PICTURE || font.isUseSize()) {
          element.setAttribute(AttrEnum.SIZE.getName(), font.getSize());
        }
      }
    }

    //非普通大小
    if (Font.M.getSize().equals(size)) {
      Font targetFont = Font.M;
      if (font != null && font.getValue().contains(Font.B.getValue())) {
        targetFont = Font.MB;
      }
      element.setAttribute(AttrEnum.FONT.getName(), targetFont.getFont());
      //文本模式清除明确size属性
      if (driver == Driver.TEXT) {
        element.removeAttribute(AttrEnum.SIZE.getName());
      }
    }
  }
}
