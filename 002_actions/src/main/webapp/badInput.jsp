<html><body>
<h1>Please enter an all-numeric confirmation number</h1>
<a href="index.jsp">Try again</a>
</body></html>
