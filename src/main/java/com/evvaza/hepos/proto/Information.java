/*
 * Defines two protocol buffer message types on the protobuf GeneratedMessageV3 runtime:
 * DetailInfo, with five UTF-8 string fields, and InformationList, which holds a repeated list of
 * DetailInfo. Each message is immutable once built. It is made either by its nested Builder
 * through buildPartial, or by a private constructor that reads tags from a CodedInputStream, and
 * it writes itself back out with writeTo. The outer Information class owns the descriptor and
 * field accessor tables, built once in its static initializer, which both messages read for
 * reflective access. Unrecognised fields met while parsing are skipped and not kept, and the
 * builders' unknown-field setters ignore their input.
 */
package com.evvaza.hepos.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the two message classes and for the static descriptor state they share; it has no
 * instance state of its own.
 */
public final class Information {
  /**
   * Private so the holder is never instantiated; everything it offers is static.
   */
  private Information() {}
  /**
   * Delegates to the lite overload, whose body is empty, so calling either overload leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the built DetailInfo message and its Builder, so code can read fields
   * from either. Each string field has a String accessor and a ByteString accessor that returns
   * its UTF-8 bytes.
   */
  public interface DetailInfoOrBuilder extends
          MessageOrBuilder {

    
    String getArticleId();

    
    ByteString getArticleIdBytes();

    
    String getBigTitle();

    
    ByteString getBigTitleBytes();

    
    String getSmallTitle();

    
    ByteString getSmallTitleBytes();

    
    String getSmallPic();

    
    ByteString getSmallPicBytes();

    
    String getArticlePic();

    
    ByteString getArticlePicBytes();
  }
  
  /**
   * Immutable message with five string fields numbered 1 to 5, each defaulting to the empty
   * string. Each field is stored as an Object holding either a String or a ByteString, and its
   * getters convert between the two and cache the result.
   */
  public  static final class DetailInfo extends
          GeneratedMessageV3 implements
          DetailInfoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DetailInfo.newBuilder() to construct.
    private DetailInfo(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which copies the five field values in after this
      // constructor returns.
      super(builder);
    }
    /**
     * Sets every field to "", the proto3 default, so an unset field reads as empty rather than
     * null; used for DEFAULT_INSTANCE and as the first step of the parsing constructor.
     */
    private DetailInfo() {
      articleId_ = "";
      bigTitle_ = "";
      smallTitle_ = "";
      smallPic_ = "";
      articlePic_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always the empty set: the parsing loop discards unrecognised tags through skipField
      // instead of recording them.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags from the input until it reaches end of input or an end-group tag, and assigns
     * each recognised string field. A field number that appears more than once keeps its last
     * value.
     */
    private DetailInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so that fields absent from the input stay "" rather than
      // null.
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the case 0 branch below turns
          // into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // skipField discards the value of an unrecognised field and returns false only for
              // an end-group tag, which also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // A tag packs the field number and wire type as (number << 3) | type; 10 = (1 << 3) |
            // 2 is field 1 (article id), length-delimited.
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are not
              // valid UTF-8, so a malformed field aborts the whole parse.
              String s = input.readStringRequireUtf8();

              articleId_ = s;
              break;
            }
            // 18 = (2 << 3) | 2, field 2 (big title).
            case 18: {
              String s = input.readStringRequireUtf8();

              bigTitle_ = s;
              break;
            }
            // 26 = (3 << 3) | 2, field 3 (small title).
            case 26: {
              String s = input.readStringRequireUtf8();

              smallTitle_ = s;
              break;
            }
            // 34 = (4 << 3) | 2, field 4 (small pic).
            case 34: {
              String s = input.readStringRequireUtf8();

              smallPic_ = s;
              break;
            }
            // 42 = (5 << 3) | 2, field 5 (article pic).
            case 42: {
              String s = input.readStringRequireUtf8();

              articlePic_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type so callers only have to
        // handle one checked type, again carrying the partial message.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, before the message is returned or attached to an
        // exception.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Reads the shared static set up in Information's static initializer.
      return Information.internal_static_DetailInfo_descriptor;
    }

    /**
     * Supplies the reflection table used by the base class for getField, setField and similar
     * calls; ensureFieldAccessorsInitialized binds it to these classes on first use.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Information.internal_static_DetailInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      DetailInfo.class, DetailInfo.Builder.class);
    }

    
    /**
     * Field numbers here must agree with the tags in the parsing constructor and the numbers
     * passed in writeTo and getSerializedSize.
     */
    public static final int ARTICLE_ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; volatile so that a converted value cached by one thread's
     * getter is seen by others.
     */
    private volatile Object articleId_;
    
    /**
     * If the field holds bytes, decodes them as UTF-8 once and caches the String so later calls
     * skip the decoding.
     */
    public String getArticleId() {
      Object ref = articleId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        articleId_ = s;
        return s;
      }
    }
    
    /**
     * Mirror of getArticleId: encodes a held String to UTF-8 once and caches the ByteString, which
     * is the form writeTo and getSerializedSize then use.
     */
    public ByteString
    getArticleIdBytes() {
      Object ref = articleId_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        articleId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    /**
     * Same String/ByteString caching as article id, for field 2.
     */
    public static final int BIG_TITLE_FIELD_NUMBER = 2;
    private volatile Object bigTitle_;
    
    public String getBigTitle() {
      Object ref = bigTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        bigTitle_ = s;
        return s;
      }
    }
    
    public ByteString
    getBigTitleBytes() {
      Object ref = bigTitle_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        bigTitle_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    /**
     * Same scheme, field 3.
     */
    public static final int SMALL_TITLE_FIELD_NUMBER = 3;
    private volatile Object smallTitle_;
    
    public String getSmallTitle() {
      Object ref = smallTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        smallTitle_ = s;
        return s;
      }
    }
    
    public ByteString
    getSmallTitleBytes() {
      Object ref = smallTitle_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        smallTitle_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    /**
     * Same scheme, field 4.
     */
    public static final int SMALL_PIC_FIELD_NUMBER = 4;
    private volatile Object smallPic_;
    
    public String getSmallPic() {
      Object ref = smallPic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        smallPic_ = s;
        return s;
      }
    }
    
    public ByteString
    getSmallPicBytes() {
      Object ref = smallPic_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        smallPic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    /**
     * Same scheme, field 5.
     */
    public static final int ARTICLE_PIC_FIELD_NUMBER = 5;
    private volatile Object articlePic_;
    
    public String getArticlePic() {
      Object ref = articlePic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        articlePic_ = s;
        return s;
      }
    }
    
    public ByteString
    getArticlePicBytes() {
      Object ref = articlePic_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        articlePic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed, 1 means initialized; the only store in this class is 1, because
     * the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Always ends up true: the first call stores 1 and every later call returns through the first
     * check.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number order and skips empty strings, so a message with every
     * field "" writes zero bytes. Each getXBytes check also converts the cached field to a
     * ByteString before it is written.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      if (!getArticleIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, articleId_);
      }
      if (!getBigTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, bigTitle_);
      }
      if (!getSmallTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, smallTitle_);
      }
      if (!getSmallPicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, smallPic_);
      }
      if (!getArticlePicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, articlePic_);
      }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not computed; that is safe because the
     * message cannot change after construction. For example, an article id of "ab" with the other
     * fields empty gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getArticleIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, articleId_);
      }
      if (!getBigTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, bigTitle_);
      }
      if (!getSmallTitleBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, smallTitle_);
      }
      if (!getSmallPicBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, smallPic_);
      }
      if (!getArticlePicBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, articlePic_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Two DetailInfo values are equal when all five strings match by content, whichever of String
     * or ByteString each side happens to hold; any other type is handed to the base class
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DetailInfo)) {
        return super.equals(obj);
      }
      DetailInfo other = (DetailInfo) obj;

      boolean result = true;
      result = result && getArticleId()
              .equals(other.getArticleId());
      result = result && getBigTitle()
              .equals(other.getBigTitle());
      result = result && getSmallTitle()
              .equals(other.getSmallTitle());
      result = result && getSmallPic()
              .equals(other.getSmallPic());
      result = result && getArticlePic()
              .equals(other.getArticlePic());
      return result;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed. The descriptor hash is mixed in
     * first, then each field number followed by its string hash, all five included even when
     * empty, so the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (hash * 37) + getDescriptorForType().hashCode();
      hash = (hash * 37) + ARTICLE_ID_FIELD_NUMBER;
      hash = (hash * 53) + getArticleId().hashCode();
      hash = (hash * 37) + BIG_TITLE_FIELD_NUMBER;
      hash = (hash * 53) + getBigTitle().hashCode();
      hash = (hash * 37) + SMALL_TITLE_FIELD_NUMBER;
      hash = (hash * 53) + getSmallTitle().hashCode();
      hash = (hash * 37) + SMALL_PIC_FIELD_NUMBER;
      hash = (hash * 53) + getSmallPic().hashCode();
      hash = (hash * 37) + ARTICLE_PIC_FIELD_NUMBER;
      hash = (hash * 53) + getArticlePic().hashCode();
      hash = (hash * 29) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads go through PARSER. The ByteString and byte[]
     * forms throw InvalidProtocolBufferException directly.
     */
    public static DetailInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DetailInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DetailInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DetailInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException rethrows a wrapped IOException from the stream as that IOException
     * instead of the protobuf wrapper.
     */
    public static DetailInfo parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static DetailInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * sit back to back in one stream.
     */
    public static DetailInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static DetailInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until end of input or an end-group tag.
     */
    public static DetailInfo parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static DetailInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance takes its fast path and yields an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype's non-empty fields into it.
     */
    public static Builder newBuilder(DetailInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For any non-default message the new builder is filled by mergeFrom(this), so later changes
     * to the builder never touch this immutable message.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in a parent builder; the parent is passed so that changes
     * here can be reported to it through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable builder whose field storage and String/ByteString caching match the message's.
     * buildPartial hands the current field values to a new DetailInfo, and the builder stays
     * usable afterwards.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DetailInfoOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Information.internal_static_DetailInfo_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Information.internal_static_DetailInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DetailInfo.class, DetailInfo.Builder.class);
      }


      /**
       * Private; callers obtain builders through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Its body does nothing whatever the flag's value, since this message has no nested message
       * fields needing field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (DetailInfo
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets base-class state and then every field to "", matching a freshly created builder.
       */
      public Builder clear() {
        super.clear();
        articleId_ = "";

        bigTitle_ = "";

        smallTitle_ = "";

        smallPic_ = "";

        articlePic_ = "";

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return Information.internal_static_DetailInfo_descriptor;
      }

      public DetailInfo getDefaultInstanceForType() {
        return DetailInfo.getDefaultInstance();
      }

      /**
       * build can only throw if isInitialized returns false, which the message's isInitialized
       * never does, so it behaves like buildPartial here.
       */
      public DetailInfo build() {
        DetailInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the field references as they are, String or ByteString, which is safe because both
       * types are immutable; onBuilt then tells the base class a message was produced.
       */
      public DetailInfo buildPartial() {
        DetailInfo result = new DetailInfo(this);
        result.articleId_ = articleId_;
        result.bigTitle_ = bigTitle_;
        result.smallTitle_ = smallTitle_;
        result.smallPic_ = smallPic_;
        result.articlePic_ = articlePic_;
        onBuilt();
        return result;
      }

      /**
       * This override and the ones below only narrow the return type to Builder so that chained
       * calls keep the concrete type.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed field-by-field path when the argument is a DetailInfo; any other message
       * goes through the base class's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof DetailInfo) {
          return mergeFrom((DetailInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: only non-empty fields of other overwrite this builder. For example, a
       * builder holding big title "A" merged with a message whose big title is "" keeps "A", while
       * a non-empty article id replaces the builder's.
       */
      public Builder mergeFrom(DetailInfo other) {
        // Shortcut: the default instance has every field empty, so merging it could change
        // nothing.
        if (other == DetailInfo.getDefaultInstance()) return this;
        if (!other.getArticleId().isEmpty()) {
          // Copies the stored Object rather than the decoded String, so whichever cached form the
          // message holds is carried over unchanged.
          articleId_ = other.articleId_;
          onChanged();
        }
        if (!other.getBigTitle().isEmpty()) {
          bigTitle_ = other.bigTitle_;
          onChanged();
        }
        if (!other.getSmallTitle().isEmpty()) {
          smallTitle_ = other.smallTitle_;
          onChanged();
        }
        if (!other.getSmallPic().isEmpty()) {
          smallPic_ = other.smallPic_;
          onChanged();
        }
        if (!other.getArticlePic().isEmpty()) {
          articlePic_ = other.articlePic_;
          onChanged();
        }
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole DetailInfo from the stream and merges it in. If parsing fails partway, the
       * finally block still merges the fields read before the error, and then the exception
       * propagates with its IOException unwrapped.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        DetailInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DetailInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same Object-holding scheme as the message field; starts as "" so a fresh builder reads as
       * empty.
       */
      private Object articleId_ = "";
      
      /**
       * Decodes and caches exactly as the message's getter does, only with the branch order
       * reversed.
       */
      public String getArticleId() {
        Object ref = articleId_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          articleId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
      getArticleIdBytes() {
        Object ref = articleId_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          articleId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null with NullPointerException; onChanged tells any parent builder and clears
       * cached state in the base class.
       */
      public Builder setArticleId(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        articleId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Uses the default instance's value, which is always "".
       */
      public Builder clearArticleId() {

        articleId_ = getDefaultInstance().getArticleId();
        onChanged();
        return this;
      }
      
      /**
       * checkByteStringIsUtf8 rejects invalid UTF-8 here, so that getArticleId can later decode
       * the stored bytes and serialization can write them as a proto3 string.
       */
      public Builder setArticleIdBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        articleId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage, getters and setters as article id, for big title.
       */
      private Object bigTitle_ = "";
      
      public String getBigTitle() {
        Object ref = bigTitle_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          bigTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
      getBigTitleBytes() {
        Object ref = bigTitle_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          bigTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setBigTitle(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        bigTitle_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearBigTitle() {

        bigTitle_ = getDefaultInstance().getBigTitle();
        onChanged();
        return this;
      }
      
      public Builder setBigTitleBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        bigTitle_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage, getters and setters, for small title.
       */
      private Object smallTitle_ = "";
      
      public String getSmallTitle() {
        Object ref = smallTitle_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          smallTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
      getSmallTitleBytes() {
        Object ref = smallTitle_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          smallTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setSmallTitle(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        smallTitle_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearSmallTitle() {

        smallTitle_ = getDefaultInstance().getSmallTitle();
        onChanged();
        return this;
      }
      
      public Builder setSmallTitleBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        smallTitle_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage, getters and setters, for small pic.
       */
      private Object smallPic_ = "";
      
      public String getSmallPic() {
        Object ref = smallPic_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          smallPic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
      getSmallPicBytes() {
        Object ref = smallPic_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          smallPic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setSmallPic(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        smallPic_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearSmallPic() {

        smallPic_ = getDefaultInstance().getSmallPic();
        onChanged();
        return this;
      }
      
      public Builder setSmallPicBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        smallPic_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage, getters and setters, for article pic.
       */
      private Object articlePic_ = "";
      
      public String getArticlePic() {
        Object ref = articlePic_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          articlePic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
      getArticlePicBytes() {
        Object ref = articlePic_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          articlePic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setArticlePic(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        articlePic_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearArticlePic() {

        articlePic_ = getDefaultInstance().getArticlePic();
        onChanged();
        return this;
      }
      
      public Builder setArticlePicBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        articlePic_ = value;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this, consistent with the message never keeping unknown
       * fields.
       */
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so any unknown fields offered for merging are dropped.
       */
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * Shared empty instance built once at class initialization. newBuilder, clear-style methods
     * and mergeFrom compare against it by identity.
     */
    private static final DetailInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DetailInfo();
    }

    public static DetailInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom only runs the parsing constructor. The parseFrom methods inherited from
     * AbstractParser call it and then check isInitialized, which always passes here.
     */
    private static final Parser<DetailInfo>
            PARSER = new AbstractParser<DetailInfo>() {
      public DetailInfo parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new DetailInfo(input, extensionRegistry);
      }
    };

    /**
     * Gives the same PARSER used by the static parseFrom methods; InformationList's parsing
     * constructor uses it to read each nested entry.
     */
    public static Parser<DetailInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<DetailInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared empty instance regardless of this message's contents.
     */
    public DetailInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by InformationList and its Builder. Index-based getters throw
   * IndexOutOfBoundsException for an index outside 0..count-1.
   */
  public interface InformationListOrBuilder extends
          MessageOrBuilder {

    
    List<DetailInfo>
    getIndexListList();
    
    DetailInfo getIndexList(int index);
    
    int getIndexListCount();
    
    List<? extends DetailInfoOrBuilder>
    getIndexListOrBuilderList();
    
    DetailInfoOrBuilder getIndexListOrBuilder(
            int index);
  }
  
  /**
   * Immutable message with one repeated field, field number 1, holding DetailInfo entries in the
   * order they were added or parsed.
   */
  public  static final class InformationList extends
          GeneratedMessageV3 implements
          InformationListOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use InformationList.newBuilder() to construct.
    private InformationList(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which sets indexList_ after this returns.
      super(builder);
    }
    private InformationList() {
      // Starts from the shared immutable empty list, so a message with no entries allocates
      // nothing.
      indexList_ = Collections.emptyList();
    }

    /**
     * Always empty, for the same reason as in DetailInfo: unknown tags are skipped while parsing.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads entries until end of input, appending one DetailInfo for each occurrence of field 1,
     * in order.
     */
    private InformationList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // Local flag, bit 0x1 set once indexList_ has been replaced by a private ArrayList this
      // constructor may add to.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2: field 1, length-delimited, which is how each embedded DetailInfo
            // arrives.
            case 10: {
              // Creates the ArrayList on the first entry only; before that indexList_ is the
              // shared emptyList, which cannot be added to.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                indexList_ = new ArrayList<DetailInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads a length prefix and parses that many bytes with DetailInfo's
              // parser. A repeated field keeps every occurrence, duplicates included.
              indexList_.add(
                      input.readMessage(DetailInfo.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable only if it was created here; if no entries were read it
        // is still the immutable emptyList.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          indexList_ = Collections.unmodifiableList(indexList_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Information.internal_static_InformationList_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Information.internal_static_InformationList_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      InformationList.class, InformationList.Builder.class);
    }

    
    public static final int INDEX_LIST_FIELD_NUMBER = 1;
    /**
     * After construction this list is always either emptyList or an unmodifiable view, so callers
     * cannot change a built message through the getters.
     */
    private List<DetailInfo> indexList_;
    
    public List<DetailInfo> getIndexListList() {
      // Returns the internal list itself, with no copy; its unmodifiable wrapping is what keeps
      // the message immutable.
      return indexList_;
    }
    
    public List<? extends DetailInfoOrBuilder>
    getIndexListOrBuilderList() {
      return indexList_;
    }
    
    public int getIndexListCount() {
      return indexList_.size();
    }
    
    public DetailInfo getIndexList(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0..count-1.
      return indexList_.get(index);
    }
    
    public DetailInfoOrBuilder getIndexListOrBuilder(
            int index) {
      return indexList_.get(index);
    }

    /**
     * Same memoization as in DetailInfo; no required fields, so 1 is the only value ever stored.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as its own field 1 record in list order, so an empty list writes zero
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      for (int i = 0; i < indexList_.size(); i++) {
        output.writeMessage(1, indexList_.get(i));
      }
    }

    /**
     * Memoized like DetailInfo's size. For example, one entry whose own size is 4 costs 1 tag byte
     * + 1 length byte + 4 = 6.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < indexList_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, indexList_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the lists by List.equals, so the same entries in a different order are not equal;
     * entries are compared with DetailInfo.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof InformationList)) {
        return super.equals(obj);
      }
      InformationList other = (InformationList) obj;

      boolean result = true;
      result = result && getIndexListList()
              .equals(other.getIndexListList());
      return result;
    }

    /**
     * Mixes in the field number and list hash only when the list is non-empty, so an empty
     * InformationList hashes from the descriptor and unknown fields alone.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (hash * 37) + getDescriptorForType().hashCode();
      if (getIndexListCount() > 0) {
        hash = (hash * 37) + INDEX_LIST_FIELD_NUMBER;
        hash = (hash * 53) + getIndexListList().hashCode();
      }
      hash = (hash * 29) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse entry points with the same variants and exception behaviour as DetailInfo's.
     */
    public static InformationList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InformationList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InformationList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InformationList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InformationList parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static InformationList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static InformationList parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static InformationList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InformationList parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static InformationList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same builder factories as DetailInfo's; toBuilder merges non-default messages.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InformationList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder that keeps entries in one of two modes. In list mode indexListBuilder_ is null and
     * indexList_ holds the entries. In field builder mode indexListBuilder_ holds them and
     * indexList_ is null. Every accessor branches on indexListBuilder_ first, and once field
     * builder mode starts the builder never goes back to list mode.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InformationListOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Information.internal_static_InformationList_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Information.internal_static_InformationList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InformationList.class, InformationList.Builder.class);
      }


      /**
       * Private; callers obtain builders through newBuilder or toBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Switches to field builder mode from the start only when the runtime's
       * alwaysUseFieldBuilders flag is set; otherwise list mode is used until a nested builder is
       * asked for.
       */
      private void maybeForceBuilderInitialization() {
        if (InformationList
                .alwaysUseFieldBuilders) {
          getIndexListFieldBuilder();
        }
      }
      /**
       * In list mode it falls back to the shared empty list and clears the ownership bit; in field
       * builder mode it empties the RepeatedFieldBuilderV3 instead.
       */
      public Builder clear() {
        super.clear();
        if (indexListBuilder_ == null) {
          indexList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          indexListBuilder_.clear();
        }
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return Information.internal_static_InformationList_descriptor;
      }

      public InformationList getDefaultInstanceForType() {
        return InformationList.getDefaultInstance();
      }

      /**
       * Never throws in practice, since isInitialized always returns true for this message.
       */
      public InformationList build() {
        InformationList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current entries to a new message. In list mode the list is wrapped and shared
       * with the message rather than copied.
       */
      public InformationList buildPartial() {
        InformationList result = new InformationList(this);
        if (indexListBuilder_ == null) {
          // If the builder owns a mutable list, wraps it as unmodifiable and clears the ownership
          // bit. The next mutation through this builder then copies the list first, so the message
          // just built never changes.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            indexList_ = Collections.unmodifiableList(indexList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.indexList_ = indexList_;
        } else {
          // In field builder mode the RepeatedFieldBuilderV3 builds each nested builder and
          // returns the resulting list.
          result.indexList_ = indexListBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same dispatch as DetailInfo's: typed merge for InformationList, reflective merge
       * otherwise.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof InformationList) {
          return mergeFrom((InformationList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries after this builder's own; nothing is replaced or removed.
       */
      public Builder mergeFrom(InformationList other) {
        if (other == InformationList.getDefaultInstance()) return this;
        if (indexListBuilder_ == null) {
          if (!other.indexList_.isEmpty()) {
            if (indexList_.isEmpty()) {
              // When this builder is empty it shares other's list instead of copying it. The
              // cleared bit marks the list as not owned, so the first later add or remove copies
              // it.
              indexList_ = other.indexList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureIndexListIsMutable();
              indexList_.addAll(other.indexList_);
            }
            onChanged();
          }
        } else {
          if (!other.indexList_.isEmpty()) {
            // An empty field builder is discarded so that other's list can be shared as in list
            // mode; a new field builder is then created only if the runtime forces field builders.
            if (indexListBuilder_.isEmpty()) {
              indexListBuilder_.dispose();
              indexListBuilder_ = null;
              indexList_ = other.indexList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              indexListBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getIndexListFieldBuilder() : null;
            } else {
              // Non-empty field builder: other's messages are appended after the existing entries.
              indexListBuilder_.addAllMessages(other.indexList_);
            }
          }
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole InformationList and appends its entries. On a parse error, the entries
       * already read are appended before the exception propagates.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        InformationList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InformationList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means indexList_ is a private ArrayList this builder may mutate; clear means
       * it may be shared with a built message, with another message or be emptyList.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, not owned, so the first mutation allocates.
       */
      private List<DetailInfo> indexList_ =
              Collections.emptyList();
      /**
       * Copy-on-write guard that every list-mode mutation calls first. For example, after
       * buildPartial shares a 3-entry list, the next addIndexList copies those 3 entries into a
       * new ArrayList, sets the bit and adds the fourth to the copy only.
       */
      private void ensureIndexListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          indexList_ = new ArrayList<DetailInfo>(indexList_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Null in list mode; once created it owns the entries, and indexList_ is set to null.
       */
      private RepeatedFieldBuilderV3<
              DetailInfo, DetailInfo.Builder, DetailInfoOrBuilder> indexListBuilder_;

      
      /**
       * In list mode returns an unmodifiable view, so callers cannot bypass the ownership bit by
       * editing the list directly.
       */
      public List<DetailInfo> getIndexListList() {
        if (indexListBuilder_ == null) {
          return Collections.unmodifiableList(indexList_);
        } else {
          return indexListBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts entries in whichever mode is active.
       */
      public int getIndexListCount() {
        if (indexListBuilder_ == null) {
          return indexList_.size();
        } else {
          return indexListBuilder_.getCount();
        }
      }
      
      /**
       * Throws IndexOutOfBoundsException outside 0..count-1 in either mode.
       */
      public DetailInfo getIndexList(int index) {
        if (indexListBuilder_ == null) {
          return indexList_.get(index);
        } else {
          return indexListBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the entry at index; in list mode it rejects null and makes the list private
       * before writing.
       */
      public Builder setIndexList(
              int index, DetailInfo value) {
        if (indexListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexListIsMutable();
          indexList_.set(index, value);
          onChanged();
        } else {
          indexListBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds a snapshot of builderForValue now, so later changes to that builder do not reach
       * this list.
       */
      public Builder setIndexList(
              int index, DetailInfo.Builder builderForValue) {
        if (indexListBuilder_ == null) {
          ensureIndexListIsMutable();
          indexList_.set(index, builderForValue.build());
          onChanged();
        } else {
          indexListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends at the end; in list mode it rejects null and makes the list private before adding.
       */
      public Builder addIndexList(DetailInfo value) {
        if (indexListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexListIsMutable();
          indexList_.add(value);
          onChanged();
        } else {
          indexListBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index, shifting later entries up by one; index may equal the current count to
       * append.
       */
      public Builder addIndexList(
              int index, DetailInfo value) {
        if (indexListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexListIsMutable();
          indexList_.add(index, value);
          onChanged();
        } else {
          indexListBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Appends a snapshot built from builderForValue at the time of the call.
       */
      public Builder addIndexList(
              DetailInfo.Builder builderForValue) {
        if (indexListBuilder_ == null) {
          ensureIndexListIsMutable();
          indexList_.add(builderForValue.build());
          onChanged();
        } else {
          indexListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      /**
       * Inserts a snapshot built from builderForValue at index.
       */
      public Builder addIndexList(
              int index, DetailInfo.Builder builderForValue) {
        if (indexListBuilder_ == null) {
          ensureIndexListIsMutable();
          indexList_.add(index, builderForValue.build());
          onChanged();
        } else {
          indexListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends every element of values in iteration order, after the existing entries.
       */
      public Builder addAllIndexList(
              Iterable<? extends DetailInfo> values) {
        if (indexListBuilder_ == null) {
          ensureIndexListIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, indexList_);
          onChanged();
        } else {
          indexListBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Same reset as clear, limited to this field, and it also reports the change through
       * onChanged.
       */
      public Builder clearIndexList() {
        if (indexListBuilder_ == null) {
          indexList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          indexListBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the entry at index and shifts later entries down by one.
       */
      public Builder removeIndexList(int index) {
        if (indexListBuilder_ == null) {
          ensureIndexListIsMutable();
          indexList_.remove(index);
          onChanged();
        } else {
          indexListBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Asking for a nested builder switches this builder into field builder mode for the rest of
       * its life; edits to the returned builder show up in later builds.
       */
      public DetailInfo.Builder getIndexListBuilder(
              int index) {
        return getIndexListFieldBuilder().getBuilder(index);
      }
      
      /**
       * In list mode returns the stored message; in field builder mode it may return a live nested
       * builder.
       */
      public DetailInfoOrBuilder getIndexListOrBuilder(
              int index) {
        if (indexListBuilder_ == null) {
          return indexList_.get(index);  } else {
          return indexListBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends DetailInfoOrBuilder>
      getIndexListOrBuilderList() {
        // In field builder mode the elements may be live builders rather than messages.
        if (indexListBuilder_ != null) {
          return indexListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(indexList_);
        }
      }
      
      /**
       * Appends an empty DetailInfo builder and returns it for editing in place. Like
       * getIndexListBuilder, it switches to field builder mode.
       */
      public DetailInfo.Builder addIndexListBuilder() {
        return getIndexListFieldBuilder().addBuilder(
                DetailInfo.getDefaultInstance());
      }
      
      /**
       * Inserts an empty DetailInfo builder at index and returns it.
       */
      public DetailInfo.Builder addIndexListBuilder(
              int index) {
        return getIndexListFieldBuilder().addBuilder(
                index, DetailInfo.getDefaultInstance());
      }
      
      /**
       * Returns the nested builders themselves, so edits through them reach this builder.
       */
      public List<DetailInfo.Builder>
      getIndexListBuilderList() {
        return getIndexListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first call from the current list, passing the ownership bit
       * so it knows whether it may mutate that list, the parent for change notices and the clean
       * state. indexList_ is then nulled so no code path reads a stale copy.
       */
      private RepeatedFieldBuilderV3<
              DetailInfo, DetailInfo.Builder, DetailInfoOrBuilder>
      getIndexListFieldBuilder() {
        if (indexListBuilder_ == null) {
          indexListBuilder_ = new RepeatedFieldBuilderV3<
                  DetailInfo, DetailInfo.Builder, DetailInfoOrBuilder>(
                  indexList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          indexList_ = null;
        }
        return indexListBuilder_;
      }
      /**
       * Ignores its argument and returns this; unknown fields are never kept.
       */
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Ignores its argument as well.
       */
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }


    }

    /**
     * Shared empty instance, compared by identity in toBuilder and mergeFrom.
     */
    private static final InformationList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InformationList();
    }

    public static InformationList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates each message through the parsing constructor; AbstractParser adds the initialization
     * check in parseFrom.
     */
    private static final Parser<InformationList>
            PARSER = new AbstractParser<InformationList>() {
      public InformationList parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new InformationList(input, extensionRegistry);
      }
    };

    public static Parser<InformationList> parser() {
      return PARSER;
    }

    @Override
    public Parser<InformationList> getParserForType() {
      return PARSER;
    }

    public InformationList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled in once by the static initializer below and read by both messages' getDescriptor and
   * internalGetFieldAccessorTable; none of these fields may be read before that initializer
   * finishes.
   */
  private static final Descriptors.Descriptor
          internal_static_DetailInfo_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_DetailInfo_fieldAccessorTable;
  private static final Descriptors.Descriptor
          internal_static_InformationList_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_InformationList_fieldAccessorTable;

  /**
   * Valid only after the static initializer has run its assigner.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback rather than directly in the
   * initializer.
   */
  private static Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized definition of both message types and their fields, split into concatenated
    // literals. internalBuildGeneratedFileFrom parses it at class initialization.
    String[] descriptorData = {
            "\n\021Information.proto\"p\n\nDetailInfo\022\022\n\narti" +
                    "cle_id\030\001 \001(\t\022\021\n\tbig_title\030\002 \001(\t\022\023\n\013smal" +
                    "l_title\030\003 \001(\t\022\021\n\tsmall_pic\030\004 \001(\t\022\023\n\013arti" +
                    "cle_pic\030\005 \001(\t\"2\n\017InformationList\022\037\n\nindex" +
                    "_list\030\001 \003(\0132\013.DetailInfoB\034\n\032com.chanpay." +
                    "helipayc.protob\006proto3"
    };
    // Callback that stores the built root descriptor in the static field. It returns null because
    // the file declares no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the file descriptor from descriptorData with no dependency files, then calls the
    // assigner, so descriptor is set before the lines below use getDescriptor.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                    }, assigner);
    // Message types come back in declaration order: index 0 is DetailInfo and index 1 is
    // InformationList.
    internal_static_DetailInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Names are the camel-case forms that reflection joins to get, set and clear prefixes to find
    // accessors such as getArticleId. They are listed in field order, so renaming an accessor
    // breaks reflective access.
    internal_static_DetailInfo_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_DetailInfo_descriptor,
            new String[] { "ArticleId", "BigTitle", "SmallTitle", "SmallPic", "ArticlePic", });
    internal_static_InformationList_descriptor =
            getDescriptor().getMessageTypes().get(1);
    // One name, "IndexList", resolving to the repeated-field accessors such as getIndexListList
    // and addIndexList.
    internal_static_InformationList_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_InformationList_descriptor,
            new String[] { "IndexList", });
  }


}
