/*
 * Defines a three-level protobuf message schema. QuestionInfoList holds a repeated list of
 * Question; each Question holds two strings and a repeated list of QuestionDetailList; each
 * QuestionDetailList holds three strings. For each level there is an immutable message class, a
 * mutable Builder and a read-only view interface. The static initializer builds the schema
 * descriptor once, and every message and builder reaches its descriptor and reflective accessor
 * table through the outer class's static fields. Bytes come in through each type's PARSER, which
 * runs a private tag-reading constructor and parses nested messages with their own parsers;
 * writeTo and getSerializedSize produce the output. Unknown fields are skipped while parsing and
 * are never kept.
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
 * Static holder only: it has no instance state, just the schema descriptors, the three nested
 * message types and the top-level view interface.
 */
public final class QuestionOuterClass
{
  private QuestionOuterClass() {}
  
  /**
   * Casts to the lite overload, whose body is empty, so registering through either overload adds
   * nothing to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry)
  {
    registerAllExtensions((ExtensionRegistryLite)paramExtensionRegistry);
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {}
  
  /**
   * Descriptors and accessor tables for each message type. Each is assigned exactly once in the
   * static block below and read by each nested class's getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor internal_static_QuestionInfoList_Question_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_QuestionInfoList_Question_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_QuestionInfoList_QuestionDetailList_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_QuestionInfoList_QuestionDetailList_fieldAccessorTable;
  /**
   * Not final because it is assigned from inside the anonymous assigner callback while
   * internalBuildGeneratedFileFrom runs, not directly by the initializer.
   */
  private static Descriptors.FileDescriptor descriptor;
  
  /**
   * Returns the file-level descriptor stored by the static block's assigner; the per-message
   * descriptor fields are all looked up from its message types.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  private static final Descriptors.Descriptor internal_static_QuestionInfoList_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_QuestionInfoList_fieldAccessorTable;
  
  /**
   * Order matters here: the file descriptor must be built and stored first, because the lines
   * after it index into getDescriptor(). The nested-type indexes 0 and 1 must match the order of
   * nested messages in the serialized schema.
   */
  static
  {
    // Serialized descriptor of Question.proto
    String[] descriptorData = { "\n\016Question.proto\"\u00f0\001\n\020QuestionInfoList\022,\n\bquestion\030\001 \003(\0132\032.QuestionInfoList.Question\032A\n\022QuestionDetailList\022\017\n\007type_id\030\001 \001(\t\022\r\n\005title\030\002 \001(\t\022\013\n\003msg\030\003 \001(\t\032k\n\bQuestion\022\017\n\007img_url\030\001 \001(\t\022\n\n\002id\030\002 \001(\t\022B\n\024question_detail_list\030\003 \003(\0132$.QuestionInfoList.QuestionDetailListB\034\n\032com.chanpay.helipayc.protob\006proto3" };
    
    // Captures the built file descriptor into the static field. Returning null tells the library
    // there is no extension registry to fill in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramAnonymousFileDescriptor)
      {
        QuestionOuterClass.descriptor = paramAnonymousFileDescriptor;
        return null;
      }
    };
    
    // The empty dependency array means the schema is built without depending on any other file
    // descriptor; the assigner runs inside this call.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    // Top-level message type index 0 is QuestionInfoList; this lookup works only because the
    // assigner has already stored the descriptor during the previous call.
    internal_static_QuestionInfoList_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // Accessor table names are camel-cased field names; the table later resolves methods such as
    // getQuestionList and addQuestion from the name "Question".
    internal_static_QuestionInfoList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_QuestionInfoList_descriptor, new String[] { "Question" });
    // Nested index 0 is QuestionDetailList and index 1 is Question, matching the three-name arrays
    // given to each table; swapping the indexes would bind each table to the other message's
    // fields.
    internal_static_QuestionInfoList_QuestionDetailList_descriptor = (Descriptors.Descriptor)internal_static_QuestionInfoList_descriptor.getNestedTypes().get(0);
    internal_static_QuestionInfoList_QuestionDetailList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_QuestionInfoList_QuestionDetailList_descriptor, new String[] { "TypeId", "Title", "Msg" });
    internal_static_QuestionInfoList_Question_descriptor = (Descriptors.Descriptor)internal_static_QuestionInfoList_descriptor.getNestedTypes().get(1);
    internal_static_QuestionInfoList_Question_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_QuestionInfoList_Question_descriptor, new String[] { "ImgUrl", "Id", "QuestionDetailList" });
  }
  
  /**
   * Top-level message with one repeated field, number 1, holding Question messages. Instances come
   * from PARSER or Builder.buildPartial and are not changed afterwards.
   */
  public static final class QuestionInfoList
    extends GeneratedMessageV3
    implements QuestionOuterClass.QuestionInfoListOrBuilder
  {
    private static final long serialVersionUID = 0L;
    public static final int QUESTION_FIELD_NUMBER = 1;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true, 0 would mean
     * false; with no required fields only -1 and 1 occur here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds the shared empty list for the default message and an unmodifiable list after parsing
     * or building, so callers of getQuestionList cannot change a message.
     */
    private List<QuestionOuterClass.QuestionInfoList.Question> question_;
    /**
     * Shared empty message made with the no-arg constructor; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip needless work.
     */
    private static final QuestionInfoList DEFAULT_INSTANCE = new QuestionInfoList();
    /**
     * Each parse builds a new message with the stream constructor; the AbstractParser base
     * supplies all the parseFrom entry points on top of parsePartialFrom.
     */
    private static final Parser<QuestionInfoList> PARSER = new AbstractParser<QuestionInfoList>()
    {
      public QuestionOuterClass.QuestionInfoList parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        return new QuestionOuterClass.QuestionInfoList(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
      }
    };
    
    /**
     * Used only by Builder.buildPartial, which writes question_ directly right after this
     * constructor returns.
     */
    private QuestionInfoList(GeneratedMessageV3.Builder<?> paramBuilder)
    {
      super(paramBuilder);
    }
    
    /**
     * Sets the field default; the stream constructor calls this first, so question_ is never null
     * even when the input has no field 1.
     */
    private QuestionInfoList()
    {
      this.question_ = Collections.emptyList();
    }
    
    /**
     * Always returns the shared empty set; fields skipped while parsing are not stored, so unknown
     * data read from the wire is not written back out by writeTo.
     */
    public final UnknownFieldSet getUnknownFields()
    {
      return UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Reads tags until tag 0 or until skipField returns false. Tag 10 is field 1 with wire type 2
     * (1 << 3 | 2 = 10), and each occurrence appends one Question. Bit 0x1 of j records that a
     * private ArrayList was created, so the list is wrapped exactly once at the end.
     */
    private QuestionInfoList(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      this();
      int i = 0;
      int j = 0;
      while (i == 0)
      {
        try
        {
          try
          {
            // readTag returns 0 at the end of the input, which is the normal way this loop ends.
            int k = paramCodedInputStream.readTag();
            switch (k)
            {
            case 0: 
              i = 1;
              break;
            case 10: 
              // The first tag-10 entry replaces the shared empty list with a new ArrayList and
              // later entries append to it; for example, three tag-10 entries give one list of
              // three Questions in input order.
              if ((j & 0x1) != 1)
              {
                this.question_ = new ArrayList();
                j |= 1;
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // Question's own parser, so nesting recurses through Question and then
              // QuestionDetailList.
              this.question_.add((QuestionOuterClass.QuestionInfoList.Question)paramCodedInputStream.readMessage(QuestionOuterClass.QuestionInfoList.Question.parser(), paramExtensionRegistryLite));
              break;
            default: 
              // skipField consumes and discards an unrecognized field; it returns false on an
              // end-group tag, which also ends the loop.
              if (!paramCodedInputStream.skipField(k)) 
                i = 1;
              break;
            }
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
          {
            // Attaches this partly filled message to the exception so Builder.mergeFrom can still
            // merge the Questions read before the failure.
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
          }
          catch (IOException localIOException)
          {
            // Plain I/O failures are wrapped so the parser only throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
          }
        }
        catch (Throwable localThrowable)
        {
          // On the error path the list is still frozen, so even the unfinished message carried by
          // the exception exposes an unmodifiable list.
          if ((j & 0x1) == 1) {
            this.question_ = Collections.unmodifiableList(this.question_);
          }
          makeExtensionsImmutable();
          throw localThrowable;
        }
      }
      // Success path: the list is wrapped only if a tag-10 entry created it; otherwise question_
      // stays the shared empty list.
      if ((j & 0x1) == 1) {
        this.question_ = Collections.unmodifiableList(this.question_);
      }
      makeExtensionsImmutable();
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return QuestionOuterClass.internal_static_QuestionInfoList_descriptor;
    }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // ensureFieldAccessorsInitialized binds the reflective accessors on first use; both classes
      // are passed so getters are found on the message and setters on Builder.
      return QuestionOuterClass.internal_static_QuestionInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(QuestionInfoList.class, Builder.class);
    }
    
    /**
     * Returns the internal unmodifiable list itself; no copy is made.
     */
    public List<QuestionOuterClass.QuestionInfoList.Question> getQuestionList()
    {
      return this.question_;
    }
    
    /**
     * The same list seen through the view interface; Question implements QuestionOrBuilder, so no
     * conversion is needed.
     */
    public List<? extends QuestionOuterClass.QuestionInfoList.QuestionOrBuilder> getQuestionOrBuilderList()
    {
      return this.question_;
    }
    
    public int getQuestionCount()
    {
      return this.question_.size();
    }
    
    /**
     * An index outside 0 to getQuestionCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    public QuestionOuterClass.QuestionInfoList.Question getQuestion(int paramInt)
    {
      return (QuestionOuterClass.QuestionInfoList.Question)this.question_.get(paramInt);
    }
    
    public QuestionOuterClass.QuestionInfoList.QuestionOrBuilder getQuestionOrBuilder(int paramInt)
    {
      return (QuestionOuterClass.QuestionInfoList.QuestionOrBuilder)this.question_.get(paramInt);
    }
    
    /**
     * With no required fields, the first call stores 1 and returns true, and later calls return
     * from the cache.
     */
    public final boolean isInitialized()
    {
      byte b = this.memoizedIsInitialized;
      if (b == 1) {
        return true;
      }
      if (b == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each Question as field 1 in list order; an empty list writes nothing, so the default
     * message serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      for (int i = 0; i < this.question_.size(); i++) {
        paramCodedOutputStream.writeMessage(1, this.question_.get(i));
      }
    }
    
    /**
     * memoizedSize is -1 until first computed, and the value is cached because the message does
     * not change. Each entry costs tag + varint length + body: two Questions with bodies of 5 and
     * 200 bytes give (1+1+5) + (1+2+200) = 210, since 200 needs a two-byte varint.
     */
    public int getSerializedSize()
    {
      int i = this.memoizedSize;
      if (i != -1) {
        return i;
      }
      i = 0;
      for (int j = 0; j < this.question_.size(); j++) {
        i += CodedOutputStream.computeMessageSize(1, this.question_.get(j));
      }
      this.memoizedSize = i;
      return i;
    }
    
    /**
     * Objects of another class go to the base class's descriptor-driven comparison. The same class
     * compares the Question lists with List.equals, which calls Question.equals element by element
     * in order.
     */
    public boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if (!(paramObject instanceof QuestionInfoList)) {
        return super.equals(paramObject);
      }
      QuestionInfoList localQuestionInfoList = (QuestionInfoList)paramObject;
      boolean bool = true;
      
      bool = (bool) && (getQuestionList().equals(localQuestionInfoList.getQuestionList()));
      return bool;
    }
    
    /**
     * memoizedHashCode is 0 until computed, so a hash that happens to be 0 is recomputed each
     * call. The field number and list hash are mixed in only when the list is non-empty, so an
     * empty list hashes like the default message.
     */
    public int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      // Starting from 19, the first step gives 779 plus the descriptor hash; each later step
      // multiplies by a fixed prime before adding the next part.
      int i = 19;
      i = 41 * i + getDescriptorForType().hashCode();
      if (getQuestionCount() > 0)
      {
        i = 37 * i + 1;
        i = 53 * i + getQuestionList().hashCode();
      }
      i = 29 * i + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
    }
    
    /**
     * The ByteString and byte[] overloads go straight to PARSER and report bad input as
     * InvalidProtocolBufferException; the stream overloads below go through parseWithIOException,
     * which lets plain IOExceptions from the stream surface unwrapped.
     */
    public static QuestionInfoList parseFrom(ByteString paramByteString)
      throws InvalidProtocolBufferException
    {
      return (QuestionInfoList)PARSER.parseFrom(paramByteString);
    }
    
    public static QuestionInfoList parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return (QuestionInfoList)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
    }
    
    public static QuestionInfoList parseFrom(byte[] paramArrayOfByte)
      throws InvalidProtocolBufferException
    {
      return (QuestionInfoList)PARSER.parseFrom(paramArrayOfByte);
    }
    
    public static QuestionInfoList parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return (QuestionInfoList)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
    }
    
    public static QuestionInfoList parseFrom(InputStream paramInputStream)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
    }
    
    public static QuestionInfoList parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
    }
    
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; at a clean end of stream it returns null instead of
     * a message.
     */
    public static QuestionInfoList parseDelimitedFrom(InputStream paramInputStream)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
    }
    
    public static QuestionInfoList parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
    }
    
    public static QuestionInfoList parseFrom(CodedInputStream paramCodedInputStream)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
    }
    
    public static QuestionInfoList parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws IOException
    {
      return (QuestionInfoList)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    /**
     * Starting from DEFAULT_INSTANCE gives an empty builder; the overload below then merges the
     * given message into it, copying its Question list by reference.
     */
    public static Builder newBuilder()
    {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(QuestionInfoList paramQuestionInfoList)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramQuestionInfoList);
    }
    
    /**
     * The default instance returns a plain new Builder to skip a merge of empty fields; any other
     * message merges itself in, so the builder shares its list until the first edit copies it.
     */
    public Builder toBuilder()
    {
      return this == DEFAULT_INSTANCE ? 
        new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Used when this message is edited as a child of another builder; the parent receives change
     * notifications through onChanged.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
    {
      Builder localBuilder = new Builder(paramBuilderParent);
      return localBuilder;
    }
    
    public static QuestionInfoList getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<QuestionInfoList> parser()
    {
      return PARSER;
    }
    
    public Parser<QuestionInfoList> getParserForType()
    {
      return PARSER;
    }
    
    public QuestionInfoList getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Holds the question list in one of two forms: the plain list question_, or a
     * RepeatedFieldBuilderV3 once child builders are requested. After the switch question_ is
     * null, which is why every method below checks questionBuilder_ first.
     */
    public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements QuestionOuterClass.QuestionInfoListOrBuilder
    {
      /**
       * Only bit 0x1 is used: when set, question_ is an ArrayList owned by this builder and may be
       * changed in place; when clear, it may be the shared empty list or a list shared with a
       * built or merged message.
       */
      private int bitField0_;
      private List<QuestionOuterClass.QuestionInfoList.Question> question_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<QuestionOuterClass.QuestionInfoList.Question, QuestionOuterClass.QuestionInfoList.Question.Builder, QuestionOuterClass.QuestionInfoList.QuestionOrBuilder> questionBuilder_;
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_descriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(QuestionOuterClass.QuestionInfoList.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
      {
        super(paramBuilderParent);
        maybeForceBuilderInitialization();
      }
      
      /**
       * alwaysUseFieldBuilders is a library-wide switch, false by default; when it is true the
       * builder moves to the field-builder form at once.
       */
      private void maybeForceBuilderInitialization()
      {
        if (QuestionOuterClass.QuestionInfoList.alwaysUseFieldBuilders) {
          getQuestionFieldBuilder();
        }
      }
      
      /**
       * In plain form the list goes back to the shared empty list and bit 0 is cleared (0xFFFFFFFE
       * keeps every other bit); in field-builder form the field builder is cleared in place and
       * stays in use.
       */
      public Builder clear()
      {
        super.clear();
        if (this.questionBuilder_ == null)
        {
          this.question_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFE;
        }
        else
        {
          this.questionBuilder_.clear();
        }
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_descriptor;
      }
      
      public QuestionOuterClass.QuestionInfoList getDefaultInstanceForType()
      {
        return QuestionOuterClass.QuestionInfoList.getDefaultInstance();
      }
      
      /**
       * Calls isInitialized on the result, which is always true here, so build behaves like
       * buildPartial.
       */
      public QuestionOuterClass.QuestionInfoList build()
      {
        QuestionOuterClass.QuestionInfoList localQuestionInfoList = buildPartial();
        if (!localQuestionInfoList.isInitialized()) {
          throw newUninitializedMessageException(localQuestionInfoList);
        }
        return localQuestionInfoList;
      }
      
      /**
       * In plain form an owned list is wrapped unmodifiable and the ownership bit is cleared, so
       * the next edit copies it instead of changing a list the message now holds. Example: two
       * addQuestion calls and buildPartial give a message with two entries; a third addQuestion
       * copies into a new list of three, and the message still sees two.
       */
      public QuestionOuterClass.QuestionInfoList buildPartial()
      {
        QuestionOuterClass.QuestionInfoList localQuestionInfoList = new QuestionOuterClass.QuestionInfoList(this);
        int i = this.bitField0_;
        if (this.questionBuilder_ == null)
        {
          if ((this.bitField0_ & 0x1) == 1)
          {
            this.question_ = Collections.unmodifiableList(this.question_);
            this.bitField0_ &= 0xFFFFFFFE;
          }
          localQuestionInfoList.question_ = this.question_;
        }
        else
        {
          // In field-builder form each child is built and an immutable list is returned.
          localQuestionInfoList.question_ = this.questionBuilder_.build();
        }
        // Lets the base class record that the current state has been built, before the message is
        // handed out.
        onBuilt();
        return localQuestionInfoList;
      }
      
      /**
       * This override and the four after it only narrow the return type to Builder so reflective
       * calls can be chained; the work is done by the base class.
       */
      public Builder clone()
      {
        return (Builder)super.clone();
      }
      
      public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
      {
        return (Builder)super.setField(paramFieldDescriptor, paramObject);
      }
      
      public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
      {
        return (Builder)super.clearField(paramFieldDescriptor);
      }
      
      public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
      {
        return (Builder)super.clearOneof(paramOneofDescriptor);
      }
      
      public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
      {
        return (Builder)super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
      }
      
      public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
      {
        return (Builder)super.addRepeatedField(paramFieldDescriptor, paramObject);
      }
      
      /**
       * Same-class messages take the typed merge below. Any other message goes to the base class's
       * reflective merge, which accepts only messages with the same descriptor.
       */
      public Builder mergeFrom(Message paramMessage)
      {
        if ((paramMessage instanceof QuestionOuterClass.QuestionInfoList)) {
          return mergeFrom((QuestionOuterClass.QuestionInfoList)paramMessage);
        }
        super.mergeFrom(paramMessage);
        return this;
      }
      
      /**
       * Repeated fields concatenate: this builder's Questions come first, then the other
       * message's. Merging the default instance returns at once. An empty list takes the other
       * list by reference with the ownership bit cleared; otherwise, for example, [A] merged with
       * [B, C] is copied and becomes [A, B, C].
       */
      public Builder mergeFrom(QuestionOuterClass.QuestionInfoList paramQuestionInfoList)
      {
        if (paramQuestionInfoList == QuestionOuterClass.QuestionInfoList.getDefaultInstance()) {
          return this;
        }
        if (this.questionBuilder_ == null)
        {
          if (!paramQuestionInfoList.question_.isEmpty())
          {
            if (this.question_.isEmpty())
            {
              this.question_ = paramQuestionInfoList.question_;
              this.bitField0_ &= 0xFFFFFFFE;
            }
            else
            {
              ensureQuestionIsMutable();
              this.question_.addAll(paramQuestionInfoList.question_);
            }
            onChanged();
          }
        }
        else if (!paramQuestionInfoList.question_.isEmpty()) {
          // An empty field builder is disposed and the builder falls back to plain form sharing
          // the other list; the field builder is recreated only if alwaysUseFieldBuilders is set.
          if (this.questionBuilder_.isEmpty())
          {
            this.questionBuilder_.dispose();
            this.questionBuilder_ = null;
            this.question_ = paramQuestionInfoList.question_;
            this.bitField0_ &= 0xFFFFFFFE;
            this.questionBuilder_ = (QuestionOuterClass.QuestionInfoList.alwaysUseFieldBuilders ? getQuestionFieldBuilder() : null);
          }
          else
          {
            this.questionBuilder_.addAllMessages(paramQuestionInfoList.question_);
          }
        }
        onChanged();
        return this;
      }
      
      /**
       * No field is required, so a builder is always complete.
       */
      public final boolean isInitialized()
      {
        return true;
      }
      
      /**
       * The finally block merges whatever was parsed even when parsing fails, so the builder keeps
       * the fields read before the error; unwrapIOException then rethrows the underlying
       * IOException if the parse error was wrapping one.
       */
      public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        QuestionOuterClass.QuestionInfoList localQuestionInfoList = null;
        try
        {
          localQuestionInfoList = (QuestionOuterClass.QuestionInfoList)QuestionOuterClass.QuestionInfoList.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
          localQuestionInfoList = (QuestionOuterClass.QuestionInfoList)localInvalidProtocolBufferException.getUnfinishedMessage();
          throw localInvalidProtocolBufferException.unwrapIOException();
        }
        finally
        {
          if (localQuestionInfoList != null) {
            mergeFrom(localQuestionInfoList);
          }
        }
        return this;
      }
      
      /**
       * Copy-on-write: the first change after sharing copies into a new ArrayList and sets the
       * bit, and later changes reuse that copy.
       */
      private void ensureQuestionIsMutable()
      {
        if ((this.bitField0_ & 0x1) != 1)
        {
          this.question_ = new ArrayList(this.question_);
          this.bitField0_ |= 0x1;
        }
      }
      
      /**
       * The plain form returns an unmodifiable view rather than a copy, so Questions added later
       * through this builder also show up in a list obtained earlier.
       */
      public List<QuestionOuterClass.QuestionInfoList.Question> getQuestionList()
      {
        if (this.questionBuilder_ == null) {
          return Collections.unmodifiableList(this.question_);
        }
        return this.questionBuilder_.getMessageList();
      }
      
      public int getQuestionCount()
      {
        if (this.questionBuilder_ == null) {
          return this.question_.size();
        }
        return this.questionBuilder_.getCount();
      }
      
      public QuestionOuterClass.QuestionInfoList.Question getQuestion(int paramInt)
      {
        if (this.questionBuilder_ == null) {
          return (QuestionOuterClass.QuestionInfoList.Question)this.question_.get(paramInt);
        }
        return (QuestionOuterClass.QuestionInfoList.Question)this.questionBuilder_.getMessage(paramInt);
      }
      
      /**
       * Replaces the element at the index, which must already exist. In plain form a null element
       * is rejected here, before the list is copied.
       */
      public Builder setQuestion(int paramInt, QuestionOuterClass.QuestionInfoList.Question paramQuestion)
      {
        if (this.questionBuilder_ == null)
        {
          if (paramQuestion == null) {
            throw new NullPointerException();
          }
          ensureQuestionIsMutable();
          this.question_.set(paramInt, paramQuestion);
          onChanged();
        }
        else
        {
          this.questionBuilder_.setMessage(paramInt, paramQuestion);
        }
        return this;
      }
      
      /**
       * The child builder is built at the time of the call, so later edits to that child builder
       * do not reach this list.
       */
      public Builder setQuestion(int paramInt, QuestionOuterClass.QuestionInfoList.Question.Builder paramBuilder)
      {
        if (this.questionBuilder_ == null)
        {
          ensureQuestionIsMutable();
          this.question_.set(paramInt, paramBuilder.build());
          onChanged();
        }
        else
        {
          this.questionBuilder_.setMessage(paramInt, paramBuilder.build());
        }
        return this;
      }
      
      /**
       * Appends at the end; the index overloads below insert and shift later elements, and an
       * index greater than the count throws from the list.
       */
      public Builder addQuestion(QuestionOuterClass.QuestionInfoList.Question paramQuestion)
      {
        if (this.questionBuilder_ == null)
        {
          if (paramQuestion == null) {
            throw new NullPointerException();
          }
          ensureQuestionIsMutable();
          this.question_.add(paramQuestion);
          onChanged();
        }
        else
        {
          this.questionBuilder_.addMessage(paramQuestion);
        }
        return this;
      }
      
      public Builder addQuestion(int paramInt, QuestionOuterClass.QuestionInfoList.Question paramQuestion)
      {
        if (this.questionBuilder_ == null)
        {
          if (paramQuestion == null) {
            throw new NullPointerException();
          }
          ensureQuestionIsMutable();
          this.question_.add(paramInt, paramQuestion);
          onChanged();
        }
        else
        {
          this.questionBuilder_.addMessage(paramInt, paramQuestion);
        }
        return this;
      }
      
      public Builder addQuestion(QuestionOuterClass.QuestionInfoList.Question.Builder paramBuilder)
      {
        if (this.questionBuilder_ == null)
        {
          ensureQuestionIsMutable();
          this.question_.add(paramBuilder.build());
          onChanged();
        }
        else
        {
          this.questionBuilder_.addMessage(paramBuilder.build());
        }
        return this;
      }
      
      public Builder addQuestion(int paramInt, QuestionOuterClass.QuestionInfoList.Question.Builder paramBuilder)
      {
        if (this.questionBuilder_ == null)
        {
          ensureQuestionIsMutable();
          this.question_.add(paramInt, paramBuilder.build());
          onChanged();
        }
        else
        {
          this.questionBuilder_.addMessage(paramInt, paramBuilder.build());
        }
        return this;
      }
      
      /**
       * In plain form the list is made owned first, then every element of the iterable is appended
       * in iteration order.
       */
      public Builder addAllQuestion(Iterable<? extends QuestionOuterClass.QuestionInfoList.Question> paramIterable)
      {
        if (this.questionBuilder_ == null)
        {
          ensureQuestionIsMutable();
          AbstractMessageLite.Builder.addAll(paramIterable, this.question_);
          onChanged();
        }
        else
        {
          this.questionBuilder_.addAllMessages(paramIterable);
        }
        return this;
      }
      
      /**
       * Plain form drops back to the shared empty list and clears ownership; field-builder form
       * empties the field builder and stays in that form.
       */
      public Builder clearQuestion()
      {
        if (this.questionBuilder_ == null)
        {
          this.question_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFE;
          onChanged();
        }
        else
        {
          this.questionBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes by index and shifts later elements down; the list is made owned first because a
       * shared list must not be changed.
       */
      public Builder removeQuestion(int paramInt)
      {
        if (this.questionBuilder_ == null)
        {
          ensureQuestionIsMutable();
          this.question_.remove(paramInt);
          onChanged();
        }
        else
        {
          this.questionBuilder_.remove(paramInt);
        }
        return this;
      }
      
      /**
       * Forces the switch to field-builder form and returns a live child builder; its edits show
       * up in the next build of this builder.
       */
      public QuestionOuterClass.QuestionInfoList.Question.Builder getQuestionBuilder(int paramInt)
      {
        return (QuestionOuterClass.QuestionInfoList.Question.Builder)getQuestionFieldBuilder().getBuilder(paramInt);
      }
      
      public QuestionOuterClass.QuestionInfoList.QuestionOrBuilder getQuestionOrBuilder(int paramInt)
      {
        if (this.questionBuilder_ == null) {
          return (QuestionOuterClass.QuestionInfoList.QuestionOrBuilder)this.question_.get(paramInt);
        }
        return (QuestionOuterClass.QuestionInfoList.QuestionOrBuilder)this.questionBuilder_.getMessageOrBuilder(paramInt);
      }
      
      public List<? extends QuestionOuterClass.QuestionInfoList.QuestionOrBuilder> getQuestionOrBuilderList()
      {
        if (this.questionBuilder_ != null) {
          return this.questionBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.question_);
      }
      
      /**
       * Appends a child builder seeded from the default Question and returns it for editing in
       * place; the index overload inserts instead.
       */
      public QuestionOuterClass.QuestionInfoList.Question.Builder addQuestionBuilder()
      {
        return (QuestionOuterClass.QuestionInfoList.Question.Builder)getQuestionFieldBuilder().addBuilder(QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance());
      }
      
      public QuestionOuterClass.QuestionInfoList.Question.Builder addQuestionBuilder(int paramInt)
      {
        return (QuestionOuterClass.QuestionInfoList.Question.Builder)getQuestionFieldBuilder().addBuilder(paramInt, 
          QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance());
      }
      
      public List<QuestionOuterClass.QuestionInfoList.Question.Builder> getQuestionBuilderList()
      {
        return getQuestionFieldBuilder().getBuilderList();
      }
      
      /**
       * The switch hands the current list and its ownership flag to RepeatedFieldBuilderV3, so it
       * knows whether it may change the list or must copy it. getParentForChildren routes child
       * edits back to this builder. question_ is then set to null, leaving the field builder as
       * the only store.
       */
      private RepeatedFieldBuilderV3<QuestionOuterClass.QuestionInfoList.Question, QuestionOuterClass.QuestionInfoList.Question.Builder, QuestionOuterClass.QuestionInfoList.QuestionOrBuilder> getQuestionFieldBuilder()
      {
        if (this.questionBuilder_ == null)
        {
          this.questionBuilder_ = new RepeatedFieldBuilderV3(this.question_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());
          
          this.question_ = null;
        }
        return this.questionBuilder_;
      }
      
      /**
       * Unknown fields are ignored, in line with the message's getUnknownFields always returning
       * the empty set.
       */
      public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
      {
        return this;
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
      {
        return this;
      }
    }
    
    /**
     * Message with img_url as field 1, id as field 2 and a repeated QuestionDetailList as field 3.
     * Each string field holds either a String or a UTF-8 ByteString and is converted lazily by its
     * getters.
     */
    public static final class Question
      extends GeneratedMessageV3
      implements QuestionOuterClass.QuestionInfoList.QuestionOrBuilder
    {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int IMG_URL_FIELD_NUMBER = 1;
      /**
       * Volatile so the lazy String and ByteString swaps in the getters are visible to other
       * threads; both forms hold the same text, so racing conversions only repeat work.
       */
      private volatile Object imgUrl_;
      public static final int ID_FIELD_NUMBER = 2;
      private volatile Object id_;
      public static final int QUESTION_DETAIL_LIST_FIELD_NUMBER = 3;
      /**
       * Shared empty list by default, and unmodifiable after parsing or building.
       */
      private List<QuestionOuterClass.QuestionInfoList.QuestionDetailList> questionDetailList_;
      private byte memoizedIsInitialized = -1;
      private static final Question DEFAULT_INSTANCE = new Question();
      private static final Parser<Question> PARSER = new AbstractParser<Question>()
      {
        public QuestionOuterClass.QuestionInfoList.Question parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite)
          throws InvalidProtocolBufferException
        {
          return new QuestionOuterClass.QuestionInfoList.Question(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
        }
      };
      
      private Question(GeneratedMessageV3.Builder<?> paramBuilder)
      {
        super(paramBuilder);
      }
      
      /**
       * Empty strings and an empty list are the field defaults, and writeTo omits fields that hold
       * them.
       */
      private Question()
      {
        this.imgUrl_ = "";
        this.id_ = "";
        this.questionDetailList_ = Collections.emptyList();
      }
      
      public final UnknownFieldSet getUnknownFields()
      {
        return UnknownFieldSet.getDefaultInstance();
      }
      
      /**
       * Tag 10 reads field 1 and tag 18 (2 << 3 | 2) reads field 2; if a string field appears
       * twice, the last value wins. Tag 26 (3 << 3 | 2) appends one QuestionDetailList, and bit
       * 0x4 of j marks the new list, matching the bit the Builder uses.
       */
      private Question(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        this();
        int i = 0;
        int j = 0;
        while (i == 0)
        {
          try
          {
            try
            {
              int k = paramCodedInputStream.readTag();
              switch (k)
              {
              case 0: 
                i = 1;
                break;
              case 10: 
                // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are
                // not valid UTF-8, so a bad string fails the whole parse.
                this.imgUrl_ = paramCodedInputStream.readStringRequireUtf8();
                break;
              case 18: 
                this.id_ = paramCodedInputStream.readStringRequireUtf8();
                break;
              case 26: 
                // Same create-once pattern as the outer parse: the first tag-26 entry replaces the
                // shared empty list, and later entries append in input order.
                if ((j & 0x4) != 4)
                {
                  this.questionDetailList_ = new ArrayList();
                  j |= 4;
                }
                this.questionDetailList_.add((QuestionOuterClass.QuestionInfoList.QuestionDetailList)paramCodedInputStream.readMessage(QuestionOuterClass.QuestionInfoList.QuestionDetailList.parser(), paramExtensionRegistryLite));
                break;
              default: 
                if (!paramCodedInputStream.skipField(k)) 
                  i = 1;
                break;
              }
            }
            catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
            {
              throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException localIOException)
            {
              throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
            }
          }
          catch (Throwable localThrowable)
          {
            // The error path freezes the details list so the partial message carried by the
            // exception stays immutable.
            if ((j & 0x4) == 4) {
              this.questionDetailList_ = Collections.unmodifiableList(this.questionDetailList_);
            }
            makeExtensionsImmutable();
            throw localThrowable;
          }
        }
        if ((j & 0x4) == 4) {
          this.questionDetailList_ = Collections.unmodifiableList(this.questionDetailList_);
        }
        makeExtensionsImmutable();
      }
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_Question_descriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_Question_fieldAccessorTable.ensureFieldAccessorsInitialized(Question.class, Builder.class);
      }
      
      /**
       * When the field holds a ByteString, for example after serialization called getImgUrlBytes,
       * it is decoded once and the String is cached back into the field.
       */
      public String getImgUrl()
      {
        Object localObject = this.imgUrl_;
        if ((localObject instanceof String)) {
          return (String)localObject;
        }
        ByteString localByteString = (ByteString)localObject;
        String str = localByteString.toStringUtf8();
        this.imgUrl_ = str;
        return str;
      }
      
      /**
       * The reverse conversion: a String is encoded to UTF-8 once and the ByteString is cached.
       * Because writeTo and getSerializedSize call this, the field holds bytes after the first
       * serialization.
       */
      public ByteString getImgUrlBytes()
      {
        Object localObject = this.imgUrl_;
        if ((localObject instanceof String))
        {
          ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
          this.imgUrl_ = localByteString;
          return localByteString;
        }
        return (ByteString)localObject;
      }
      
      public String getId()
      {
        Object localObject = this.id_;
        if ((localObject instanceof String)) {
          return (String)localObject;
        }
        ByteString localByteString = (ByteString)localObject;
        String str = localByteString.toStringUtf8();
        this.id_ = str;
        return str;
      }
      
      public ByteString getIdBytes()
      {
        Object localObject = this.id_;
        if ((localObject instanceof String))
        {
          ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
          this.id_ = localByteString;
          return localByteString;
        }
        return (ByteString)localObject;
      }
      
      /**
       * Returns the internal unmodifiable list without copying; the single-element accessors below
       * index into it and throw for out-of-range indexes.
       */
      public List<QuestionOuterClass.QuestionInfoList.QuestionDetailList> getQuestionDetailListList()
      {
        return this.questionDetailList_;
      }
      
      public List<? extends QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder> getQuestionDetailListOrBuilderList()
      {
        return this.questionDetailList_;
      }
      
      public int getQuestionDetailListCount()
      {
        return this.questionDetailList_.size();
      }
      
      public QuestionOuterClass.QuestionInfoList.QuestionDetailList getQuestionDetailList(int paramInt)
      {
        return (QuestionOuterClass.QuestionInfoList.QuestionDetailList)this.questionDetailList_.get(paramInt);
      }
      
      public QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder getQuestionDetailListOrBuilder(int paramInt)
      {
        return (QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder)this.questionDetailList_.get(paramInt);
      }
      
      public final boolean isInitialized()
      {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
          return true;
        }
        if (b == 0) {
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Strings are written only when non-empty, so a default Question writes zero bytes;
       * writeString accepts whichever form the field holds. Details follow as field 3 in list
       * order.
       */
      public void writeTo(CodedOutputStream paramCodedOutputStream)
        throws IOException
      {
        if (!getImgUrlBytes().isEmpty()) {
          GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.imgUrl_);
        }
        if (!getIdBytes().isEmpty()) {
          GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.id_);
        }
        for (int i = 0; i < this.questionDetailList_.size(); i++) {
          paramCodedOutputStream.writeMessage(3, this.questionDetailList_.get(i));
        }
      }
      
      /**
       * Cached after the first call. Example: img_url "abc" costs 1 tag + 1 length + 3 bytes = 5,
       * an empty id costs 0, so a Question with no details has size 5.
       */
      public int getSerializedSize()
      {
        int i = this.memoizedSize;
        if (i != -1) {
          return i;
        }
        i = 0;
        if (!getImgUrlBytes().isEmpty()) {
          i += GeneratedMessageV3.computeStringSize(1, this.imgUrl_);
        }
        if (!getIdBytes().isEmpty()) {
          i += GeneratedMessageV3.computeStringSize(2, this.id_);
        }
        for (int j = 0; j < this.questionDetailList_.size(); j++) {
          i += CodedOutputStream.computeMessageSize(3, this.questionDetailList_.get(j));
        }
        this.memoizedSize = i;
        return i;
      }
      
      /**
       * Compares decoded strings, so a field held as a String and one held as a ByteString with
       * the same text are equal; the details lists must match element by element in order.
       */
      public boolean equals(Object paramObject)
      {
        if (paramObject == this) {
          return true;
        }
        if (!(paramObject instanceof Question)) {
          return super.equals(paramObject);
        }
        Question localQuestion = (Question)paramObject;
        boolean bool = true;
        
        bool = (bool) && (getImgUrl().equals(localQuestion.getImgUrl()));
        
        bool = (bool) && (getId().equals(localQuestion.getId()));
        
        bool = (bool) && (getQuestionDetailListList().equals(localQuestion.getQuestionDetailListList()));
        
        return bool;
      }
      
      /**
       * Both strings are always mixed in, even when empty, while the details list is mixed in only
       * when it is non-empty.
       */
      public int hashCode()
      {
        if (this.memoizedHashCode != 0) {
          return this.memoizedHashCode;
        }
        int i = 19;
        i = 41 * i + getDescriptorForType().hashCode();
        i = 37 * i + 1;
        i = 53 * i + getImgUrl().hashCode();
        i = 37 * i + 2;
        i = 53 * i + getId().hashCode();
        if (getQuestionDetailListCount() > 0)
        {
          i = 37 * i + 3;
          i = 53 * i + getQuestionDetailListList().hashCode();
        }
        i = 29 * i + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
      }
      
      /**
       * Same parse entry points as the outer message; the byte overloads throw
       * InvalidProtocolBufferException, and the stream overloads let stream IOExceptions through.
       */
      public static Question parseFrom(ByteString paramByteString)
        throws InvalidProtocolBufferException
      {
        return (Question)PARSER.parseFrom(paramByteString);
      }
      
      public static Question parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        return (Question)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
      }
      
      public static Question parseFrom(byte[] paramArrayOfByte)
        throws InvalidProtocolBufferException
      {
        return (Question)PARSER.parseFrom(paramArrayOfByte);
      }
      
      public static Question parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        return (Question)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
      }
      
      public static Question parseFrom(InputStream paramInputStream)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
      }
      
      public static Question parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
      }
      
      public static Question parseDelimitedFrom(InputStream paramInputStream)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
      }
      
      public static Question parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
      }
      
      public static Question parseFrom(CodedInputStream paramCodedInputStream)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
      }
      
      public static Question parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (Question)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
      }
      
      public Builder newBuilderForType()
      {
        return newBuilder();
      }
      
      public static Builder newBuilder()
      {
        return DEFAULT_INSTANCE.toBuilder();
      }
      
      public static Builder newBuilder(Question paramQuestion)
      {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramQuestion);
      }
      
      /**
       * The default instance skips the merge; otherwise merging copies the non-empty strings and
       * shares the details list until the first edit.
       */
      public Builder toBuilder()
      {
        return this == DEFAULT_INSTANCE ? 
          new Builder() : new Builder().mergeFrom(this);
      }
      
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
      {
        Builder localBuilder = new Builder(paramBuilderParent);
        return localBuilder;
      }
      
      public static Question getDefaultInstance()
      {
        return DEFAULT_INSTANCE;
      }
      
      public static Parser<Question> parser()
      {
        return PARSER;
      }
      
      public Parser<Question> getParserForType()
      {
        return PARSER;
      }
      
      public Question getDefaultInstanceForType()
      {
        return DEFAULT_INSTANCE;
      }
      
      /**
       * Strings are stored as Object in either form, like the message. The details list uses the
       * same two-form scheme as QuestionInfoList.Builder, with bit 0x4 as the ownership bit,
       * cleared with 0xFFFFFFFB.
       */
      public static final class Builder
        extends GeneratedMessageV3.Builder<Builder>
        implements QuestionOuterClass.QuestionInfoList.QuestionOrBuilder
      {
        /**
         * Only bit 0x4 is used, marking that questionDetailList_ is an ArrayList owned by this
         * builder.
         */
        private int bitField0_;
        private Object imgUrl_ = "";
        private Object id_ = "";
        private List<QuestionOuterClass.QuestionInfoList.QuestionDetailList> questionDetailList_ = Collections.emptyList();
        private RepeatedFieldBuilderV3<QuestionOuterClass.QuestionInfoList.QuestionDetailList, QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder, QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder> questionDetailListBuilder_;
        
        public static final Descriptors.Descriptor getDescriptor()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_Question_descriptor;
        }
        
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_Question_fieldAccessorTable.ensureFieldAccessorsInitialized(QuestionOuterClass.QuestionInfoList.Question.class, Builder.class);
        }
        
        private Builder()
        {
          maybeForceBuilderInitialization();
        }
        
        private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
          super(paramBuilderParent);
          maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization()
        {
          if (QuestionOuterClass.QuestionInfoList.Question.alwaysUseFieldBuilders) {
            getQuestionDetailListFieldBuilder();
          }
        }
        
        /**
         * Resets both strings to empty, then resets the list in whichever form it currently has.
         */
        public Builder clear()
        {
          super.clear();
          this.imgUrl_ = "";
          
          this.id_ = "";
          if (this.questionDetailListBuilder_ == null)
          {
            this.questionDetailList_ = Collections.emptyList();
            this.bitField0_ &= 0xFFFFFFFB;
          }
          else
          {
            this.questionDetailListBuilder_.clear();
          }
          return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_Question_descriptor;
        }
        
        public QuestionOuterClass.QuestionInfoList.Question getDefaultInstanceForType()
        {
          return QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance();
        }
        
        public QuestionOuterClass.QuestionInfoList.Question build()
        {
          QuestionOuterClass.QuestionInfoList.Question localQuestion = buildPartial();
          if (!localQuestion.isInitialized()) {
            throw newUninitializedMessageException(localQuestion);
          }
          return localQuestion;
        }
        
        /**
         * String references are copied as they are, either form, which is fine because both String
         * and ByteString are immutable. The list is frozen and ownership dropped, just as in the
         * outer builder, so later edits copy instead of changing the built message.
         */
        public QuestionOuterClass.QuestionInfoList.Question buildPartial()
        {
          QuestionOuterClass.QuestionInfoList.Question localQuestion = new QuestionOuterClass.QuestionInfoList.Question(this);
          int i = this.bitField0_;
          localQuestion.imgUrl_ = this.imgUrl_;
          localQuestion.id_ = this.id_;
          if (this.questionDetailListBuilder_ == null)
          {
            if ((this.bitField0_ & 0x4) == 4)
            {
              this.questionDetailList_ = Collections.unmodifiableList(this.questionDetailList_);
              this.bitField0_ &= 0xFFFFFFFB;
            }
            localQuestion.questionDetailList_ = this.questionDetailList_;
          }
          else
          {
            localQuestion.questionDetailList_ = this.questionDetailListBuilder_.build();
          }
          // The built message carries no presence bits, because its string and list fields need
          // none.
          localQuestion.bitField0_ = 0;
          onBuilt();
          return localQuestion;
        }
        
        public Builder clone()
        {
          return (Builder)super.clone();
        }
        
        public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
        {
          return (Builder)super.setField(paramFieldDescriptor, paramObject);
        }
        
        public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
        {
          return (Builder)super.clearField(paramFieldDescriptor);
        }
        
        public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
        {
          return (Builder)super.clearOneof(paramOneofDescriptor);
        }
        
        public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
        {
          return (Builder)super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
        }
        
        public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
        {
          return (Builder)super.addRepeatedField(paramFieldDescriptor, paramObject);
        }
        
        public Builder mergeFrom(Message paramMessage)
        {
          if ((paramMessage instanceof QuestionOuterClass.QuestionInfoList.Question)) {
            return mergeFrom((QuestionOuterClass.QuestionInfoList.Question)paramMessage);
          }
          super.mergeFrom(paramMessage);
          return this;
        }
        
        /**
         * A string is copied only when the other message's value is non-empty, so a merge can
         * never clear one: with id "7" here, an empty id keeps "7" and an id of "9" replaces it.
         * The other's stored object is copied in either form. Details are appended after the
         * existing ones.
         */
        public Builder mergeFrom(QuestionOuterClass.QuestionInfoList.Question paramQuestion)
        {
          if (paramQuestion == QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance()) {
            return this;
          }
          if (!paramQuestion.getImgUrl().isEmpty())
          {
            this.imgUrl_ = paramQuestion.imgUrl_;
            onChanged();
          }
          if (!paramQuestion.getId().isEmpty())
          {
            this.id_ = paramQuestion.id_;
            onChanged();
          }
          if (this.questionDetailListBuilder_ == null)
          {
            if (!paramQuestion.questionDetailList_.isEmpty())
            {
              if (this.questionDetailList_.isEmpty())
              {
                this.questionDetailList_ = paramQuestion.questionDetailList_;
                this.bitField0_ &= 0xFFFFFFFB;
              }
              else
              {
                ensureQuestionDetailListIsMutable();
                this.questionDetailList_.addAll(paramQuestion.questionDetailList_);
              }
              onChanged();
            }
          }
          else if (!paramQuestion.questionDetailList_.isEmpty()) {
            // An empty field builder is disposed and replaced by the other message's list, shared
            // until it is changed.
            if (this.questionDetailListBuilder_.isEmpty())
            {
              this.questionDetailListBuilder_.dispose();
              this.questionDetailListBuilder_ = null;
              this.questionDetailList_ = paramQuestion.questionDetailList_;
              this.bitField0_ &= 0xFFFFFFFB;
              this.questionDetailListBuilder_ = (QuestionOuterClass.QuestionInfoList.Question.alwaysUseFieldBuilders ? getQuestionDetailListFieldBuilder() : null);
            }
            else
            {
              this.questionDetailListBuilder_.addAllMessages(paramQuestion.questionDetailList_);
            }
          }
          onChanged();
          return this;
        }
        
        public final boolean isInitialized()
        {
          return true;
        }
        
        /**
         * As in the outer builder, fields parsed before a failure are still merged before the
         * exception leaves this method.
         */
        public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
          throws IOException
        {
          QuestionOuterClass.QuestionInfoList.Question localQuestion = null;
          try
          {
            localQuestion = (QuestionOuterClass.QuestionInfoList.Question)QuestionOuterClass.QuestionInfoList.Question.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
          {
            localQuestion = (QuestionOuterClass.QuestionInfoList.Question)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException.unwrapIOException();
          }
          finally
          {
            if (localQuestion != null) {
              mergeFrom(localQuestion);
            }
          }
          return this;
        }
        
        /**
         * Decodes a ByteString value once and caches the String in the builder's field, so
         * repeated reads do not decode again.
         */
        public String getImgUrl()
        {
          Object localObject = this.imgUrl_;
          if (!(localObject instanceof String))
          {
            ByteString localByteString = (ByteString)localObject;
            String str = localByteString.toStringUtf8();
            this.imgUrl_ = str;
            return str;
          }
          return (String)localObject;
        }
        
        public ByteString getImgUrlBytes()
        {
          Object localObject = this.imgUrl_;
          if ((localObject instanceof String))
          {
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.imgUrl_ = localByteString;
            return localByteString;
          }
          return (ByteString)localObject;
        }
        
        /**
         * Null is rejected. An empty string is allowed and acts like clearing, since empty strings
         * are not written.
         */
        public Builder setImgUrl(String paramString)
        {
          if (paramString == null) {
            throw new NullPointerException();
          }
          this.imgUrl_ = paramString;
          onChanged();
          return this;
        }
        
        /**
         * Resets to the default instance's value, which is the empty string set in its
         * constructor.
         */
        public Builder clearImgUrl()
        {
          this.imgUrl_ = QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance().getImgUrl();
          onChanged();
          return this;
        }
        
        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before the bytes
         * are stored, so only well-formed text ever enters the field.
         */
        public Builder setImgUrlBytes(ByteString paramByteString)
        {
          if (paramByteString == null) {
            throw new NullPointerException();
          }
          QuestionOuterClass.QuestionInfoList.Question.checkByteStringIsUtf8(paramByteString);
          this.imgUrl_ = paramByteString;
          onChanged();
          return this;
        }
        
        public String getId()
        {
          Object localObject = this.id_;
          if (!(localObject instanceof String))
          {
            ByteString localByteString = (ByteString)localObject;
            String str = localByteString.toStringUtf8();
            this.id_ = str;
            return str;
          }
          return (String)localObject;
        }
        
        public ByteString getIdBytes()
        {
          Object localObject = this.id_;
          if ((localObject instanceof String))
          {
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.id_ = localByteString;
            return localByteString;
          }
          return (ByteString)localObject;
        }
        
        /**
         * Same null check and storage as setImgUrl; the value is kept as a String until getIdBytes
         * encodes it.
         */
        public Builder setId(String paramString)
        {
          if (paramString == null) {
            throw new NullPointerException();
          }
          this.id_ = paramString;
          onChanged();
          return this;
        }
        
        public Builder clearId()
        {
          this.id_ = QuestionOuterClass.QuestionInfoList.Question.getDefaultInstance().getId();
          onChanged();
          return this;
        }
        
        /**
         * Validates UTF-8 first, then stores the bytes undecoded; getId decodes them later on
         * demand.
         */
        public Builder setIdBytes(ByteString paramByteString)
        {
          if (paramByteString == null) {
            throw new NullPointerException();
          }
          QuestionOuterClass.QuestionInfoList.Question.checkByteStringIsUtf8(paramByteString);
          this.id_ = paramByteString;
          onChanged();
          return this;
        }
        
        /**
         * Copy-on-write for the details list: copy once and set bit 0x4, then later changes reuse
         * the copy.
         */
        private void ensureQuestionDetailListIsMutable()
        {
          if ((this.bitField0_ & 0x4) != 4)
          {
            this.questionDetailList_ = new ArrayList(this.questionDetailList_);
            this.bitField0_ |= 0x4;
          }
        }
        
        /**
         * Plain form returns a view, not a copy, so later changes through this builder show up in
         * a list obtained earlier.
         */
        public List<QuestionOuterClass.QuestionInfoList.QuestionDetailList> getQuestionDetailListList()
        {
          if (this.questionDetailListBuilder_ == null) {
            return Collections.unmodifiableList(this.questionDetailList_);
          }
          return this.questionDetailListBuilder_.getMessageList();
        }
        
        public int getQuestionDetailListCount()
        {
          if (this.questionDetailListBuilder_ == null) {
            return this.questionDetailList_.size();
          }
          return this.questionDetailListBuilder_.getCount();
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList getQuestionDetailList(int paramInt)
        {
          if (this.questionDetailListBuilder_ == null) {
            return (QuestionOuterClass.QuestionInfoList.QuestionDetailList)this.questionDetailList_.get(paramInt);
          }
          return (QuestionOuterClass.QuestionInfoList.QuestionDetailList)this.questionDetailListBuilder_.getMessage(paramInt);
        }
        
        /**
         * Replaces an existing element; null is rejected in plain form before the shared list is
         * copied.
         */
        public Builder setQuestionDetailList(int paramInt, QuestionOuterClass.QuestionInfoList.QuestionDetailList paramQuestionDetailList)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            if (paramQuestionDetailList == null) {
              throw new NullPointerException();
            }
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.set(paramInt, paramQuestionDetailList);
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.setMessage(paramInt, paramQuestionDetailList);
          }
          return this;
        }
        
        public Builder setQuestionDetailList(int paramInt, QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder paramBuilder)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.set(paramInt, paramBuilder.build());
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.setMessage(paramInt, paramBuilder.build());
          }
          return this;
        }
        
        /**
         * Appends at the end; the index overloads insert and shift later elements, and builder
         * arguments are built at the time of the call.
         */
        public Builder addQuestionDetailList(QuestionOuterClass.QuestionInfoList.QuestionDetailList paramQuestionDetailList)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            if (paramQuestionDetailList == null) {
              throw new NullPointerException();
            }
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.add(paramQuestionDetailList);
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.addMessage(paramQuestionDetailList);
          }
          return this;
        }
        
        public Builder addQuestionDetailList(int paramInt, QuestionOuterClass.QuestionInfoList.QuestionDetailList paramQuestionDetailList)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            if (paramQuestionDetailList == null) {
              throw new NullPointerException();
            }
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.add(paramInt, paramQuestionDetailList);
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.addMessage(paramInt, paramQuestionDetailList);
          }
          return this;
        }
        
        public Builder addQuestionDetailList(QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder paramBuilder)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.add(paramBuilder.build());
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.addMessage(paramBuilder.build());
          }
          return this;
        }
        
        public Builder addQuestionDetailList(int paramInt, QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder paramBuilder)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.add(paramInt, paramBuilder.build());
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.addMessage(paramInt, paramBuilder.build());
          }
          return this;
        }
        
        /**
         * Makes the list owned, then appends every element of the iterable in order.
         */
        public Builder addAllQuestionDetailList(Iterable<? extends QuestionOuterClass.QuestionInfoList.QuestionDetailList> paramIterable)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            ensureQuestionDetailListIsMutable();
            AbstractMessageLite.Builder.addAll(paramIterable, this.questionDetailList_);
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.addAllMessages(paramIterable);
          }
          return this;
        }
        
        /**
         * Returns to the shared empty list and drops ownership, or empties the field builder if
         * one is in use.
         */
        public Builder clearQuestionDetailList()
        {
          if (this.questionDetailListBuilder_ == null)
          {
            this.questionDetailList_ = Collections.emptyList();
            this.bitField0_ &= 0xFFFFFFFB;
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.clear();
          }
          return this;
        }
        
        /**
         * Removes by index after making the list owned, shifting later elements down.
         */
        public Builder removeQuestionDetailList(int paramInt)
        {
          if (this.questionDetailListBuilder_ == null)
          {
            ensureQuestionDetailListIsMutable();
            this.questionDetailList_.remove(paramInt);
            onChanged();
          }
          else
          {
            this.questionDetailListBuilder_.remove(paramInt);
          }
          return this;
        }
        
        /**
         * Forces the field-builder form; the returned child builder stays linked to this builder,
         * and its edits appear in the next build.
         */
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder getQuestionDetailListBuilder(int paramInt)
        {
          return (QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder)getQuestionDetailListFieldBuilder().getBuilder(paramInt);
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder getQuestionDetailListOrBuilder(int paramInt)
        {
          if (this.questionDetailListBuilder_ == null) {
            return (QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder)this.questionDetailList_.get(paramInt);
          }
          return (QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder)this.questionDetailListBuilder_.getMessageOrBuilder(paramInt);
        }
        
        public List<? extends QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder> getQuestionDetailListOrBuilderList()
        {
          if (this.questionDetailListBuilder_ != null) {
            return this.questionDetailListBuilder_.getMessageOrBuilderList();
          }
          return Collections.unmodifiableList(this.questionDetailList_);
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder addQuestionDetailListBuilder()
        {
          return (QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder)getQuestionDetailListFieldBuilder().addBuilder(QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance());
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder addQuestionDetailListBuilder(int paramInt)
        {
          return (QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder)getQuestionDetailListFieldBuilder().addBuilder(paramInt, 
            QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance());
        }
        
        public List<QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder> getQuestionDetailListBuilderList()
        {
          return getQuestionDetailListFieldBuilder().getBuilderList();
        }
        
        /**
         * Moves the list and its ownership flag into a RepeatedFieldBuilderV3 and then nulls the
         * plain list. From here on every accessor takes the field-builder branch.
         */
        private RepeatedFieldBuilderV3<QuestionOuterClass.QuestionInfoList.QuestionDetailList, QuestionOuterClass.QuestionInfoList.QuestionDetailList.Builder, QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder> getQuestionDetailListFieldBuilder()
        {
          if (this.questionDetailListBuilder_ == null)
          {
            this.questionDetailListBuilder_ = new RepeatedFieldBuilderV3(this.questionDetailList_, (this.bitField0_ & 0x4) == 4, getParentForChildren(), isClean());
            
            this.questionDetailList_ = null;
          }
          return this.questionDetailListBuilder_;
        }
        
        public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
        {
          return this;
        }
        
        public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
        {
          return this;
        }
      }
    }
    
    /**
     * Read-only view of Question implemented by both the message and its Builder, so code can read
     * either without building first.
     */
    public static abstract interface QuestionOrBuilder
      extends MessageOrBuilder
    {
      public abstract String getImgUrl();
      
      public abstract ByteString getImgUrlBytes();
      
      public abstract String getId();
      
      public abstract ByteString getIdBytes();
      
      public abstract List<QuestionOuterClass.QuestionInfoList.QuestionDetailList> getQuestionDetailListList();
      
      public abstract QuestionOuterClass.QuestionInfoList.QuestionDetailList getQuestionDetailList(int paramInt);
      
      public abstract int getQuestionDetailListCount();
      
      public abstract List<? extends QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder> getQuestionDetailListOrBuilderList();
      
      public abstract QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder getQuestionDetailListOrBuilder(int paramInt);
    }
    
    /**
     * Read-only view of QuestionDetailList shared by the message and its Builder; each string is
     * offered both as a String and as UTF-8 bytes.
     */
    public static abstract interface QuestionDetailListOrBuilder
      extends MessageOrBuilder
    {
      public abstract String getTypeId();
      
      public abstract ByteString getTypeIdBytes();
      
      public abstract String getTitle();
      
      public abstract ByteString getTitleBytes();
      
      public abstract String getMsg();
      
      public abstract ByteString getMsgBytes();
    }
    
    /**
     * Leaf message with three string fields: type_id as 1, title as 2 and msg as 3. It has no
     * lists, so it needs neither ownership bits nor field builders.
     */
    public static final class QuestionDetailList
      extends GeneratedMessageV3
      implements QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder
    {
      private static final long serialVersionUID = 0L;
      public static final int TYPE_ID_FIELD_NUMBER = 1;
      /**
       * Each of the three string fields holds a String or a ByteString and is swapped lazily by
       * its getters; volatile makes each swap visible across threads.
       */
      private volatile Object typeId_;
      public static final int TITLE_FIELD_NUMBER = 2;
      private volatile Object title_;
      public static final int MSG_FIELD_NUMBER = 3;
      private volatile Object msg_;
      private byte memoizedIsInitialized = -1;
      private static final QuestionDetailList DEFAULT_INSTANCE = new QuestionDetailList();
      private static final Parser<QuestionDetailList> PARSER = new AbstractParser<QuestionDetailList>()
      {
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite)
          throws InvalidProtocolBufferException
        {
          return new QuestionOuterClass.QuestionInfoList.QuestionDetailList(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
        }
      };
      
      private QuestionDetailList(GeneratedMessageV3.Builder<?> paramBuilder)
      {
        super(paramBuilder);
      }
      
      private QuestionDetailList()
      {
        this.typeId_ = "";
        this.title_ = "";
        this.msg_ = "";
      }
      
      public final UnknownFieldSet getUnknownFields()
      {
        return UnknownFieldSet.getDefaultInstance();
      }
      
      /**
       * Tags 10, 18 and 26 read fields 1, 2 and 3 as UTF-8 strings, and a repeated tag overwrites
       * the earlier value. There is no list, so no creation tracker is needed, and the error path
       * only finishes the extensions before rethrowing.
       */
      private QuestionDetailList(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        this();
        int i = 0;
        while (i == 0)
        {
          try
          {
            try
            {
              int j = paramCodedInputStream.readTag();
              switch (j)
              {
              case 0: 
                i = 1;
                break;
              case 10: 
                this.typeId_ = paramCodedInputStream.readStringRequireUtf8();
                break;
              case 18: 
                this.title_ = paramCodedInputStream.readStringRequireUtf8();
                break;
              case 26: 
                this.msg_ = paramCodedInputStream.readStringRequireUtf8();
                break;
              default: 
                if (!paramCodedInputStream.skipField(j)) 
                  i = 1;
                break;
              }
            }
            catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
            {
              throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException localIOException)
            {
              throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
            }
          }
          catch (Throwable localThrowable)
          {
            makeExtensionsImmutable();
            throw localThrowable;
          }
        }
        makeExtensionsImmutable();
      }
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_QuestionDetailList_descriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return QuestionOuterClass.internal_static_QuestionInfoList_QuestionDetailList_fieldAccessorTable.ensureFieldAccessorsInitialized(QuestionDetailList.class, Builder.class);
      }
      
      /**
       * Decodes and caches a ByteString value; the same pattern repeats for title and msg below.
       */
      public String getTypeId()
      {
        Object localObject = this.typeId_;
        if ((localObject instanceof String)) {
          return (String)localObject;
        }
        ByteString localByteString = (ByteString)localObject;
        String str = localByteString.toStringUtf8();
        this.typeId_ = str;
        return str;
      }
      
      /**
       * Encodes and caches a String value; serialization calls this, so after writeTo the field
       * holds bytes.
       */
      public ByteString getTypeIdBytes()
      {
        Object localObject = this.typeId_;
        if ((localObject instanceof String))
        {
          ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
          this.typeId_ = localByteString;
          return localByteString;
        }
        return (ByteString)localObject;
      }
      
      public String getTitle()
      {
        Object localObject = this.title_;
        if ((localObject instanceof String)) {
          return (String)localObject;
        }
        ByteString localByteString = (ByteString)localObject;
        String str = localByteString.toStringUtf8();
        this.title_ = str;
        return str;
      }
      
      public ByteString getTitleBytes()
      {
        Object localObject = this.title_;
        if ((localObject instanceof String))
        {
          ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
          this.title_ = localByteString;
          return localByteString;
        }
        return (ByteString)localObject;
      }
      
      public String getMsg()
      {
        Object localObject = this.msg_;
        if ((localObject instanceof String)) {
          return (String)localObject;
        }
        ByteString localByteString = (ByteString)localObject;
        String str = localByteString.toStringUtf8();
        this.msg_ = str;
        return str;
      }
      
      public ByteString getMsgBytes()
      {
        Object localObject = this.msg_;
        if ((localObject instanceof String))
        {
          ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
          this.msg_ = localByteString;
          return localByteString;
        }
        return (ByteString)localObject;
      }
      
      /**
       * No required fields, so the first call stores 1 and every call returns true.
       */
      public final boolean isInitialized()
      {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
          return true;
        }
        if (b == 0) {
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Writes fields 1 to 3 in number order and skips any that are empty, so a message with only
       * a title writes just field 2.
       */
      public void writeTo(CodedOutputStream paramCodedOutputStream)
        throws IOException
      {
        if (!getTypeIdBytes().isEmpty()) {
          GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.typeId_);
        }
        if (!getTitleBytes().isEmpty()) {
          GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.title_);
        }
        if (!getMsgBytes().isEmpty()) {
          GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.msg_);
        }
      }
      
      /**
       * Example: type_id "A1" and title "Hi" with an empty msg give (1+1+2) + (1+1+2) = 8 bytes;
       * the value is cached after the first call.
       */
      public int getSerializedSize()
      {
        int i = this.memoizedSize;
        if (i != -1) {
          return i;
        }
        i = 0;
        if (!getTypeIdBytes().isEmpty()) {
          i += GeneratedMessageV3.computeStringSize(1, this.typeId_);
        }
        if (!getTitleBytes().isEmpty()) {
          i += GeneratedMessageV3.computeStringSize(2, this.title_);
        }
        if (!getMsgBytes().isEmpty()) {
          i += GeneratedMessageV3.computeStringSize(3, this.msg_);
        }
        this.memoizedSize = i;
        return i;
      }
      
      /**
       * Compares decoded text of all three fields, so the String and ByteString forms of the same
       * text are equal.
       */
      public boolean equals(Object paramObject)
      {
        if (paramObject == this) {
          return true;
        }
        if (!(paramObject instanceof QuestionDetailList)) {
          return super.equals(paramObject);
        }
        QuestionDetailList localQuestionDetailList = (QuestionDetailList)paramObject;
        boolean bool = true;
        
        bool = (bool) && (getTypeId().equals(localQuestionDetailList.getTypeId()));
        
        bool = (bool) && (getTitle().equals(localQuestionDetailList.getTitle()));
        
        bool = (bool) && (getMsg().equals(localQuestionDetailList.getMsg()));
        
        return bool;
      }
      
      /**
       * All three strings are mixed in unconditionally, each preceded by its field number, so
       * messages that differ only in which field holds a given text hash differently.
       */
      public int hashCode()
      {
        if (this.memoizedHashCode != 0) {
          return this.memoizedHashCode;
        }
        int i = 19;
        i = 41 * i + getDescriptorForType().hashCode();
        i = 37 * i + 1;
        i = 53 * i + getTypeId().hashCode();
        i = 37 * i + 2;
        i = 53 * i + getTitle().hashCode();
        i = 37 * i + 3;
        i = 53 * i + getMsg().hashCode();
        i = 29 * i + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
      }
      
      /**
       * Same parse entry points as the other messages; delimited reads expect a varint length
       * prefix and return null at a clean end of stream.
       */
      public static QuestionDetailList parseFrom(ByteString paramByteString)
        throws InvalidProtocolBufferException
      {
        return (QuestionDetailList)PARSER.parseFrom(paramByteString);
      }
      
      public static QuestionDetailList parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        return (QuestionDetailList)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
      }
      
      public static QuestionDetailList parseFrom(byte[] paramArrayOfByte)
        throws InvalidProtocolBufferException
      {
        return (QuestionDetailList)PARSER.parseFrom(paramArrayOfByte);
      }
      
      public static QuestionDetailList parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        return (QuestionDetailList)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
      }
      
      public static QuestionDetailList parseFrom(InputStream paramInputStream)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
      }
      
      public static QuestionDetailList parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
      }
      
      public static QuestionDetailList parseDelimitedFrom(InputStream paramInputStream)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
      }
      
      public static QuestionDetailList parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
      }
      
      public static QuestionDetailList parseFrom(CodedInputStream paramCodedInputStream)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
      }
      
      public static QuestionDetailList parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
      {
        return (QuestionDetailList)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
      }
      
      public Builder newBuilderForType()
      {
        return newBuilder();
      }
      
      public static Builder newBuilder()
      {
        return DEFAULT_INSTANCE.toBuilder();
      }
      
      public static Builder newBuilder(QuestionDetailList paramQuestionDetailList)
      {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramQuestionDetailList);
      }
      
      /**
       * The default instance skips the merge; otherwise non-empty strings are copied into the new
       * builder.
       */
      public Builder toBuilder()
      {
        return this == DEFAULT_INSTANCE ? 
          new Builder() : new Builder().mergeFrom(this);
      }
      
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
      {
        Builder localBuilder = new Builder(paramBuilderParent);
        return localBuilder;
      }
      
      public static QuestionDetailList getDefaultInstance()
      {
        return DEFAULT_INSTANCE;
      }
      
      public static Parser<QuestionDetailList> parser()
      {
        return PARSER;
      }
      
      public Parser<QuestionDetailList> getParserForType()
      {
        return PARSER;
      }
      
      public QuestionDetailList getDefaultInstanceForType()
      {
        return DEFAULT_INSTANCE;
      }
      
      /**
       * Holds only three string slots, each in either form; there is no list, so there is no
       * ownership bit and no field builder.
       */
      public static final class Builder
        extends GeneratedMessageV3.Builder<Builder>
        implements QuestionOuterClass.QuestionInfoList.QuestionDetailListOrBuilder
      {
        private Object typeId_ = "";
        private Object title_ = "";
        private Object msg_ = "";
        
        public static final Descriptors.Descriptor getDescriptor()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_QuestionDetailList_descriptor;
        }
        
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_QuestionDetailList_fieldAccessorTable.ensureFieldAccessorsInitialized(QuestionOuterClass.QuestionInfoList.QuestionDetailList.class, Builder.class);
        }
        
        private Builder()
        {
          maybeForceBuilderInitialization();
        }
        
        private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
        {
          super(paramBuilderParent);
          maybeForceBuilderInitialization();
        }
        
        /**
         * The body is empty because there are no message-typed fields to create field builders
         * for.
         */
        private void maybeForceBuilderInitialization()
        {
          if (QuestionOuterClass.QuestionInfoList.QuestionDetailList.alwaysUseFieldBuilders) {}
        }
        
        /**
         * Resets all three strings to empty after the base class clears its own state.
         */
        public Builder clear()
        {
          super.clear();
          this.typeId_ = "";
          
          this.title_ = "";
          
          this.msg_ = "";
          
          return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType()
        {
          return QuestionOuterClass.internal_static_QuestionInfoList_QuestionDetailList_descriptor;
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList getDefaultInstanceForType()
        {
          return QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance();
        }
        
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList build()
        {
          QuestionOuterClass.QuestionInfoList.QuestionDetailList localQuestionDetailList = buildPartial();
          if (!localQuestionDetailList.isInitialized()) {
            throw newUninitializedMessageException(localQuestionDetailList);
          }
          return localQuestionDetailList;
        }
        
        /**
         * Copies the three references into the new message; because Strings and ByteStrings are
         * immutable, the builder can keep being edited without affecting the built message.
         */
        public QuestionOuterClass.QuestionInfoList.QuestionDetailList buildPartial()
        {
          QuestionOuterClass.QuestionInfoList.QuestionDetailList localQuestionDetailList = new QuestionOuterClass.QuestionInfoList.QuestionDetailList(this);
          localQuestionDetailList.typeId_ = this.typeId_;
          localQuestionDetailList.title_ = this.title_;
          localQuestionDetailList.msg_ = this.msg_;
          onBuilt();
          return localQuestionDetailList;
        }
        
        public Builder clone()
        {
          return (Builder)super.clone();
        }
        
        public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
        {
          return (Builder)super.setField(paramFieldDescriptor, paramObject);
        }
        
        public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
        {
          return (Builder)super.clearField(paramFieldDescriptor);
        }
        
        public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
        {
          return (Builder)super.clearOneof(paramOneofDescriptor);
        }
        
        public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
        {
          return (Builder)super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
        }
        
        public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
        {
          return (Builder)super.addRepeatedField(paramFieldDescriptor, paramObject);
        }
        
        public Builder mergeFrom(Message paramMessage)
        {
          if ((paramMessage instanceof QuestionOuterClass.QuestionInfoList.QuestionDetailList)) {
            return mergeFrom((QuestionOuterClass.QuestionInfoList.QuestionDetailList)paramMessage);
          }
          super.mergeFrom(paramMessage);
          return this;
        }
        
        /**
         * Each string is copied only when the other's value is non-empty, so merging never clears
         * a field: title "Old" merged with title "" stays "Old". The default instance is skipped
         * by identity.
         */
        public Builder mergeFrom(QuestionOuterClass.QuestionInfoList.QuestionDetailList paramQuestionDetailList)
        {
          if (paramQuestionDetailList == QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance()) {
            return this;
          }
          if (!paramQuestionDetailList.getTypeId().isEmpty())
          {
            this.typeId_ = paramQuestionDetailList.typeId_;
            onChanged();
          }
          if (!paramQuestionDetailList.getTitle().isEmpty())
          {
            this.title_ = paramQuestionDetailList.title_;
            onChanged();
          }
          if (!paramQuestionDetailList.getMsg().isEmpty())
          {
            this.msg_ = paramQuestionDetailList.msg_;
            onChanged();
          }
          onChanged();
          return this;
        }
        
        public final boolean isInitialized()
        {
          return true;
        }
        
        /**
         * Fields parsed before a failure are merged in the finally block before the unwrapped
         * exception propagates.
         */
        public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
          throws IOException
        {
          QuestionOuterClass.QuestionInfoList.QuestionDetailList localQuestionDetailList = null;
          try
          {
            localQuestionDetailList = (QuestionOuterClass.QuestionInfoList.QuestionDetailList)QuestionOuterClass.QuestionInfoList.QuestionDetailList.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
          {
            localQuestionDetailList = (QuestionOuterClass.QuestionInfoList.QuestionDetailList)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException.unwrapIOException();
          }
          finally
          {
            if (localQuestionDetailList != null) {
              mergeFrom(localQuestionDetailList);
            }
          }
          return this;
        }
        
        /**
         * Decodes a ByteString value once and caches the String; the title and msg getters below
         * work the same way.
         */
        public String getTypeId()
        {
          Object localObject = this.typeId_;
          if (!(localObject instanceof String))
          {
            ByteString localByteString = (ByteString)localObject;
            String str = localByteString.toStringUtf8();
            this.typeId_ = str;
            return str;
          }
          return (String)localObject;
        }
        
        public ByteString getTypeIdBytes()
        {
          Object localObject = this.typeId_;
          if ((localObject instanceof String))
          {
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.typeId_ = localByteString;
            return localByteString;
          }
          return (ByteString)localObject;
        }
        
        /**
         * Rejects null; an empty string is accepted and, like clearTypeId, leaves the field
         * unwritten on serialization.
         */
        public Builder setTypeId(String paramString)
        {
          if (paramString == null) {
            throw new NullPointerException();
          }
          this.typeId_ = paramString;
          onChanged();
          return this;
        }
        
        /**
         * Resets to the default instance's empty string.
         */
        public Builder clearTypeId()
        {
          this.typeId_ = QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance().getTypeId();
          
          onChanged();
          return this;
        }
        
        /**
         * Checks UTF-8 validity before storing; invalid bytes throw IllegalArgumentException and
         * leave the field unchanged.
         */
        public Builder setTypeIdBytes(ByteString paramByteString)
        {
          if (paramByteString == null) {
            throw new NullPointerException();
          }
          QuestionOuterClass.QuestionInfoList.QuestionDetailList.checkByteStringIsUtf8(paramByteString);
          
          this.typeId_ = paramByteString;
          onChanged();
          return this;
        }
        
        public String getTitle()
        {
          Object localObject = this.title_;
          if (!(localObject instanceof String))
          {
            ByteString localByteString = (ByteString)localObject;
            String str = localByteString.toStringUtf8();
            this.title_ = str;
            return str;
          }
          return (String)localObject;
        }
        
        public ByteString getTitleBytes()
        {
          Object localObject = this.title_;
          if ((localObject instanceof String))
          {
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.title_ = localByteString;
            return localByteString;
          }
          return (ByteString)localObject;
        }
        
        /**
         * Same null check and storage as setTypeId, applied to title.
         */
        public Builder setTitle(String paramString)
        {
          if (paramString == null) {
            throw new NullPointerException();
          }
          this.title_ = paramString;
          onChanged();
          return this;
        }
        
        public Builder clearTitle()
        {
          this.title_ = QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance().getTitle();
          
          onChanged();
          return this;
        }
        
        /**
         * Validates UTF-8 and then stores the bytes, which getTitle decodes on demand.
         */
        public Builder setTitleBytes(ByteString paramByteString)
        {
          if (paramByteString == null) {
            throw new NullPointerException();
          }
          QuestionOuterClass.QuestionInfoList.QuestionDetailList.checkByteStringIsUtf8(paramByteString);
          
          this.title_ = paramByteString;
          onChanged();
          return this;
        }
        
        public String getMsg()
        {
          Object localObject = this.msg_;
          if (!(localObject instanceof String))
          {
            ByteString localByteString = (ByteString)localObject;
            String str = localByteString.toStringUtf8();
            this.msg_ = str;
            return str;
          }
          return (String)localObject;
        }
        
        public ByteString getMsgBytes()
        {
          Object localObject = this.msg_;
          if ((localObject instanceof String))
          {
            ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
            this.msg_ = localByteString;
            return localByteString;
          }
          return (ByteString)localObject;
        }
        
        /**
         * Same null check and storage as setTypeId, applied to msg.
         */
        public Builder setMsg(String paramString)
        {
          if (paramString == null) {
            throw new NullPointerException();
          }
          this.msg_ = paramString;
          onChanged();
          return this;
        }
        
        public Builder clearMsg()
        {
          this.msg_ = QuestionOuterClass.QuestionInfoList.QuestionDetailList.getDefaultInstance().getMsg();
          
          onChanged();
          return this;
        }
        
        /**
         * Validates UTF-8 and then stores the bytes, which getMsg decodes on demand.
         */
        public Builder setMsgBytes(ByteString paramByteString)
        {
          if (paramByteString == null) {
            throw new NullPointerException();
          }
          QuestionOuterClass.QuestionInfoList.QuestionDetailList.checkByteStringIsUtf8(paramByteString);
          
          this.msg_ = paramByteString;
          onChanged();
          return this;
        }
        
        /**
         * Unknown fields are ignored here too, in line with the message's getUnknownFields always
         * returning the empty set.
         */
        public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
        {
          return this;
        }
        
        public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
        {
          return this;
        }
      }
    }
  }
  
  /**
   * Read-only view of QuestionInfoList implemented by both the message and its Builder, so callers
   * can read the Question list from either.
   */
  public static abstract interface QuestionInfoListOrBuilder
    extends MessageOrBuilder
  {
    public abstract List<QuestionOuterClass.QuestionInfoList.Question> getQuestionList();
    
    public abstract QuestionOuterClass.QuestionInfoList.Question getQuestion(int paramInt);
    
    public abstract int getQuestionCount();
    
    public abstract List<? extends QuestionOuterClass.QuestionInfoList.QuestionOrBuilder> getQuestionOrBuilderList();
    
    public abstract QuestionOuterClass.QuestionInfoList.QuestionOrBuilder getQuestionOrBuilder(int paramInt);
  }
}
